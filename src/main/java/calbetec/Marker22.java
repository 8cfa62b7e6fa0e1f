/*
 * Declares an interface with no members, which adds only a type.
 */
package calbetec;

public interface Marker22 {
}
