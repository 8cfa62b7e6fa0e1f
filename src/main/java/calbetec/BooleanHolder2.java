/*
 * Mutable box for a single boolean that can be shared by reference.
 */
package calbetec;

public final class BooleanHolder2 {
    public boolean value;
}
