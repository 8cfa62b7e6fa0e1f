/*
 * Declares Marker11, an interface with no members of its own.
 */
package calbetec;

public interface Marker11 {
}
