/*
 * Subclasses pass their index up once, and it cannot change afterwards.
 */
package calbetec;

/**
 * The base of UnsetIndex: one int index, set at construction.
 */
public abstract class CallerMetadata {
    public final int index;

    public CallerMetadata(int index) {
        this.index = index;
    }
}
