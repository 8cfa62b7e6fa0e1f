/*
 * Declares a final class with no members and no declared constructor.
 */
package calbetec;

public final class EmptyHolder4 {
}
