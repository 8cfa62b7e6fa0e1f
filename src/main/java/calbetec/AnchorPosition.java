/*
 * Four anchor choices: none, start, end or center.
 */
package calbetec;

public enum AnchorPosition {
    NONE,
    START,
    END,
    CENTER
}
