/*
 * Single shared Aliases implementation that adds no state or members of its own.
 */
package calbetec;

public final class EmptyCallback implements Aliases {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
