/*
 * Enum with exactly one constant, INSTANCE.
 */
package calbetec;

public enum Singleton2 {
    INSTANCE
}
