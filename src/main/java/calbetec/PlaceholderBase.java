/*
 * Declares an empty abstract base type with no members or behavior.
 */
package calbetec;

public abstract class PlaceholderBase {
}
