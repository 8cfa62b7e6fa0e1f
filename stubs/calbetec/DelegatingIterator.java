// Stands for Guava's AbstractMapBasedMultimap.WrappedCollection.WrappedIterator: an iterator over one key's values
// that fails once the values were replaced behind it.
package calbetec;

import java.util.ConcurrentModificationException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DelegatingIterator implements Iterator {
    public final Iterator delegate;
    public final Collection originalValues;
    private final MultimapValueList owner;

    public DelegatingIterator(MultimapValueList owner) {
        this(owner, owner.values instanceof List ? ((List) owner.values).listIterator() : owner.values.iterator());
    }

    public DelegatingIterator(MultimapValueList owner, Iterator delegate) {
        this.owner = owner;
        this.originalValues = owner.values;
        this.delegate = delegate;
    }

    public final void validateIterator() {
        owner.refreshIfEmpty();
        if (owner.values != originalValues) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
        // Guava also removes the key from its map once its last value is removed, while this stub
        // only lowers the total size.
        owner.multimap.totalSize--;
    }
}
