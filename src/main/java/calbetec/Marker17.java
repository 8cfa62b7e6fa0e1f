/*
 * Declares an annotation with no members, so it carries no values.
 */
package calbetec;

public @interface Marker17 {}
