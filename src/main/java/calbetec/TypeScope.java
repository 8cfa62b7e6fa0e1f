/*
 * Two constants, SUPERTYPE and COMMON, with ordinals 0 and 1.
 */
package calbetec;

public enum TypeScope {
    SUPERTYPE,
    COMMON;
}
