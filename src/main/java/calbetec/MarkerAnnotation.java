/*
 * Empty annotation with no members; without @Retention it keeps CLASS retention.
 */
package calbetec;

public @interface MarkerAnnotation {}
