/*
 * Three-valued mode: conflicts only, successes only, or both.
 */
package calbetec;

public enum ConflictMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH
}
