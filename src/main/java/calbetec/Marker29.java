/*
 * Declares an empty interface with no methods, for classes to implement as a tag.
 */
package calbetec;

public interface Marker29 {
}
