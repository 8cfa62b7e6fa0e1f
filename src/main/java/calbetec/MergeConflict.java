/*
 * Defines three plain enum constants with no fields or methods.
 */
package calbetec;

public enum MergeConflict {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT
}
