/*
 * Lists six colour modes, ending with UNKNOWN; the enum declares no other members.
 */
package calbetec;

public enum ColorMode {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
