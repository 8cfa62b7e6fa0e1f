/*
 * Enum with three constants, DEFAULT, SIGNED and FIXED, and no members.
 */
package calbetec;

public enum Signedness {
    DEFAULT,
    SIGNED,
    FIXED
}
