/*
 * Mutable holder pairing a name with a float weight through public fields.
 */
package calbetec;

public final class NamedWeight {
    public String name;
    public float weight;

    public NamedWeight() {
    }
}
