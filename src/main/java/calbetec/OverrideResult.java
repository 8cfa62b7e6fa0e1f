/*
 * Four outcomes a ConflictResolver can return for two members.
 */
package calbetec;

public enum OverrideResult {
    OVERRIDABLE,
    CONFLICT,
    INCOMPATIBLE,
    UNKNOWN
}
