/*
 * A CallerMetadata subclass with a shared NONE instance carrying -1.
 */
package calbetec;

public final class UnsetIndex extends CallerMetadata {
    public static final UnsetIndex NONE = new UnsetIndex(-1);

    public UnsetIndex(int i) {
        super(i);
    }
}
