/*
 * Holds one shared instance with no state, and the class exposes nothing beyond INSTANCE.
 */
package calbetec;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
