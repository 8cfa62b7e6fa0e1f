/*
 * Declares an annotation type with no elements, so it can serve only as a marker.
 */
package calbetec;

public @interface Marker5 {
}
