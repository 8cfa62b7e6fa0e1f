/*
 * Holds one StateKind in a static field shared by all code, starting at UNKNOWN.
 */
package calbetec;

public abstract class StateHolder {
    public static StateKind state = StateKind.UNKNOWN;
}
