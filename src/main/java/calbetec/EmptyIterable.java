/*
 * Iterable whose iterator is always Kotlin's shared EmptyIterator, whatever mode was passed, so
 * hasNext is false from the start.
 */
package calbetec;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    public final int mode;

    public EmptyIterable(int i) {
        this.mode = i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return EmptyIterator.INSTANCE;
            default:
                return EmptyIterator.INSTANCE;
        }
    }
}
