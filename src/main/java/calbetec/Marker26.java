/*
 * Annotation type with no members; only its presence on an element matters.
 */
package calbetec;

public @interface Marker26 {
}
