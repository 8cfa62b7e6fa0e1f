/*
 * Two-valued outcome of a detection check: nothing was detected, or the outcome is unknown.
 */
package calbetec;

public enum DetectionResult {
    NOT_DETECTED,
    UNKNOWN
}
