/*
 * Lists three fixed flexibility modes for callers to compare against.
 */
package calbetec;

public enum FlexibilityMode {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;
}
