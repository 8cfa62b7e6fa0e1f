/*
 * Two-value enum that separates read-only access from mutable access.
 */
package calbetec;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
