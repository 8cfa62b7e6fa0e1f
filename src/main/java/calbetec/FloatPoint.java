/*
 * Mutable holder for an x and y float pair, both starting at 0.
 */
package calbetec;

public final class FloatPoint {
    public float x;
    public float y;
}
