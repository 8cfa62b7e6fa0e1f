// Stands for protobuf-lite's UnsafeUtil as ListFieldSchema's copy (FieldListUtil) calls it: object fields by offset.
package calbetec;

public final class UnsafeAccess {
    public static final MemoryAccessorBase MEMORY = new MemoryAccessorBase(UnsafeUtil.UNSAFE) {
    };

    public static void putObject(Object target, long offset, Object value) {
        UnsafeUtil.UNSAFE.putObject(target, offset, value);
    }
}
