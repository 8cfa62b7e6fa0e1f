/*
 * Contract exposing a native object pointer and its native finalizer pointer as longs.
 */
package calbetec;

public interface NativeHandle {
    long getNativeFinalizerPtr();

    long getNativePtr();
}
