/*
 * Enum with three constants: INITIAL, UPDATE and ERROR.
 */
package calbetec;

public enum LoadState {
    INITIAL, UPDATE, ERROR
}
