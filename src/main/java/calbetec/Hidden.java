/*
 * Marker annotation with no elements; it has no retention annotation, so it gets Java's default
 * class retention and is not visible through runtime reflection.
 */
package calbetec;

public @interface Hidden {
}
