/*
 * Read-only indexed map holding exactly one value at a fixed index. get returns the element only
 * for that index and null for any other; with index 5, get(5) returns the element and get(0)
 * returns null. set always throws IllegalStateException, so the contents never change.
 */
package calbetec;

import java.util.Iterator;

public final class SingletonList extends ArrayMapBase {
    public final StoredValue element;
    public final int index;

    public SingletonList(int i, StoredValue element) {
        this.element = element;
        this.index = i;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void set(int i, StoredValue value) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        if (i == this.index) {
            return this.element;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this, 2);
    }
}
