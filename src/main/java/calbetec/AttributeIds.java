/*
 * Exposes a shared one-element int array through a static field.
 */
package calbetec;

public abstract class AttributeIds {
    public static final int[] attributes = {2130969473};
}
