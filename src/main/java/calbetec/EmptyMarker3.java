/*
 * Declares an interface with no members; implementing it only tags a type.
 */
package calbetec;

public interface EmptyMarker3 {
}
