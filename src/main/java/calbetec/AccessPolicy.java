/*
 * Enum with three constants, ALLOW, PREVENT_WHEN_EMPTY and PREVENT; no behavior is attached to
 * them here.
 */
package calbetec;

public enum AccessPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
