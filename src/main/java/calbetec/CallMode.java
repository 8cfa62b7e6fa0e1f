/*
 * Two-valued enum separating calls by name from positional calls.
 */
package calbetec;

public enum CallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL
}
