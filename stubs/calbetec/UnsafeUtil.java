// Stands for protobuf-lite's package-private UnsafeUtil: whether sun.misc.Unsafe can reach arrays and buffers here.
package calbetec;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeUtil {
    static final Unsafe UNSAFE = unsafe();
    public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = UNSAFE != null;
    /**
     * Buffer operations need only Unsafe here; protobuf also requires Buffer's address field.
     */
    public static final boolean HAS_UNSAFE_BYTEBUFFER_OPERATIONS = UNSAFE != null;

    static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
