/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package calbetec;

public final class EmptyPlaceholder {}
