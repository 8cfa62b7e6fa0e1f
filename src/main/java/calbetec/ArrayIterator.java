/*
 * Adapts an Object array to java.util.Iterator by forwarding hasNext and next to the iterator that
 * ArrayIteratorKt builds for it; remove always throws UnsupportedOperationException, so the array
 * cannot be changed through this iterator.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;

    public ArrayIterator(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        delegate = ArrayIteratorKt.iterator(array);
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
