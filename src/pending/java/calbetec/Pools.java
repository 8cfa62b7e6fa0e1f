/*
 * Holds one shared BinaryCodec built with argument 5, created at class initialisation.
 */
package calbetec;

public final class Pools {
    public static final BinaryCodec DEFAULT_POOL = new BinaryCodec(5);
}
