/*
 * Enumerates two progress modes, PERCENT and INDEX.
 */
package calbetec;

public enum ProgressMode {
    PERCENT,
    INDEX
}
