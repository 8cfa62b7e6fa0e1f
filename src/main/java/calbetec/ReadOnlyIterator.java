/*
 * Iterator base whose remove always throws UnsupportedOperationException.
 */
package calbetec;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
