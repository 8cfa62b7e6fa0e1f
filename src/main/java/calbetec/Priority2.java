/*
 * Four priority levels, declared from IMMEDIATE down to LOW.
 */
package calbetec;

public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
