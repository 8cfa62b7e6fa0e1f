// Stands for protobuf-lite's package-private UnsafeUtil.MemoryAccessor: field access through sun.misc.Unsafe.
package calbetec;

import sun.misc.Unsafe;

public abstract class MemoryAccessorBase {
    public final Unsafe unsafe;

    public MemoryAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Reads take the offset first, unlike protobuf's MemoryAccessor, which takes the target first.
     */
    public final int getInt(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return unsafe.getLong(target, offset);
    }

    public final Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }
}
