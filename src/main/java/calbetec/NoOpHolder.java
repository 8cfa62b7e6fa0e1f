/*
 * A single shared INSTANCE of a HolderBase subclass that adds no members of its own.
 */
package calbetec;

public final class NoOpHolder extends HolderBase {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
