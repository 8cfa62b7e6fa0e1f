/*
 * Declares an empty final class with no members or behaviour.
 */
package calbetec;

public final class EmptyHolder3 {
}
