/*
 * Reads and writes primitive values at raw offsets inside objects, building float and double
 * access on the int and long routines it inherits. Booleans and bytes go through MemoryUtil: the
 * Memory routine is used when MemoryUtil.ALIGNED is set, and the Unsafe routine otherwise. In
 * every method shown, both branches of the kind switch run the same code, so kind does not change
 * results. Getters take the offset first and the object second; putters take the object first.
 */
package calbetec;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public final int kind;

    /**
     * The Unsafe handle goes to the base class; kind is kept only for the switches below.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {

        super(unsafe);
        this.kind = i;
    }

    public final boolean getBoolean(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // This uses the same ALIGNED test as putBoolean and putByte, so reads and writes
                // of a flag take matching routines.
                if (MemoryUtil.ALIGNED) {
                    return MemoryUtil.getBooleanMemory(j, obj);
                }
                return MemoryUtil.getBooleanUnsafe(j, obj);
            default:
                if (MemoryUtil.ALIGNED) {
                    return MemoryUtil.getBooleanMemory(j, obj);
                }
                return MemoryUtil.getBooleanUnsafe(j, obj);
        }
    }

    public final float getFloat(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // The stored int is reinterpreted bit for bit; for example, 1065353216 reads back
                // as 1.0f.
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    public final double getDouble(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // The long is reinterpreted bit for bit, so 4607182418800017408 gives 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    public final void putBoolean(Object obj, long j, boolean z) {
        byte b;
        switch (this.kind) {
            case 0:
                if (MemoryUtil.ALIGNED) {
                    // A flag takes a single byte: 1 for true and 0 for false.
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    MemoryUtil.putByteMemory(obj, j, b);
                    return;
                }
                if (z) {
                    b = 1;
                } else {
                    b = 0;
                }
                MemoryUtil.putByteUnsafe(obj, j, b);
                return;
            default:
                if (MemoryUtil.ALIGNED) {
                    if (z) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                    MemoryUtil.putByteMemory(obj, j, b);
                    return;
                }
                if (z) {
                    b = 1;
                } else {
                    b = 0;
                }
                MemoryUtil.putByteUnsafe(obj, j, b);
                return;
        }
    }

    public final void putFloat(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
                // floatToIntBits folds every NaN to one bit pattern, so a NaN payload is not kept;
                // 1.0f is stored as 1065353216.
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                // doubleToLongBits likewise folds all NaNs to one pattern, and 1.0 is stored as
                // 4607182418800017408.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                if (MemoryUtil.ALIGNED) {
                    MemoryUtil.putByteMemory(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteUnsafe(obj, j, b);
                    return;
                }
            default:
                if (MemoryUtil.ALIGNED) {
                    MemoryUtil.putByteMemory(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteUnsafe(obj, j, b);
                    return;
                }
        }
    }

    public final boolean isUnalignedAccessSupported() {
        switch (this.kind) {
            // Returns false for any kind, so this accessor never reports unaligned support.
            case 0:
                return false;
            default:
                return false;
        }
    }
}
