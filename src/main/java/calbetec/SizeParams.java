/*
 * Plain mutable holder for a float ratio and two ints, rank and slot.
 */
package calbetec;

public final class SizeParams {
    public float ratio;
    public int rank;
    public int slot;
}
