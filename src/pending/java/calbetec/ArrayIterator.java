package calbetec;

import java.util.Iterator;

/**
 * Read-only iteration over an array. Removal always throws, because an array cannot shrink.
 */
public final class ArrayIterator implements Iterator, IteratorMarker {
    public final ArrayIteratorDelegate delegate;

    public ArrayIterator(Object[] array) {
        Intrinsics.OooOOO(array, "array");
        delegate = ArraysHelper.iterator(array);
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
