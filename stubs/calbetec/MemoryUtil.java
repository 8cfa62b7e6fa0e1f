// Stands for protobuf-lite's UnsafeUtil byte access: a byte read or written inside the int that holds it, big-endian
// ("Memory") or little-endian ("Unsafe"); ALIGNED is its IS_BIG_ENDIAN.
package calbetec;

import java.nio.ByteOrder;
import sun.misc.Unsafe;

public final class MemoryUtil {
    public static final boolean ALIGNED = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = UnsafeUtil.UNSAFE;

    private static byte getByte(Object target, long offset, int shift) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> shift) & 0xFF);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        int word = UNSAFE.getInt(target, offset & ~3);
        UNSAFE.putInt(target, offset & ~3, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    /**
     * Both boolean reads take the offset before the target; protobuf's UnsafeUtil takes the target
     * first.
     */
    public static boolean getBooleanMemory(long offset, Object target) {
        return getByte(target, offset, (int) ((~offset & 3) << 3)) != 0;
    }

    public static boolean getBooleanUnsafe(long offset, Object target) {
        return getByte(target, offset, (int) ((offset & 3) << 3)) != 0;
    }

    public static void putByteMemory(Object target, long offset, byte value) {
        putByte(target, offset, value, (~(int) offset & 3) << 3);
    }

    public static void putByteUnsafe(Object target, long offset, byte value) {
        putByte(target, offset, value, ((int) offset & 3) << 3);
    }
}
