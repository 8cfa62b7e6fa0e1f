/*
 * Iterates over the single value held by a SingletonContainer and yields it at most once. It
 * records the container's mod count at construction. next and remove compare that count with the
 * current one and throw ConcurrentModificationException if the container changed in between.
 * remove clears the owner instead of deleting an element from a sequence.
 */
package calbetec;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ModCountIterator implements Iterator {
    public final SingletonContainer owner;
    /**
     * Set by the first next call, after which hasNext returns false for good.
     */
    public boolean consumed;
    /**
     * Snapshot taken at construction and never refreshed afterwards.
     */
    public final int expectedModCount;

    public ModCountIterator(SingletonContainer singletonContainer) {
        this.owner = singletonContainer;
        this.expectedModCount = SingletonContainer.initialModCount(singletonContainer);
    }

    public final void checkForComodification() {
        SingletonContainer singletonContainer = this.owner;
        if (SingletonContainer.currentModCount(singletonContainer) != this.expectedModCount) {
            StringBuilder sb = new StringBuilder("ModCount: ");
            // The message shows reportedModCount, a separate accessor from the currentModCount
            // used in the comparison.
            sb.append(SingletonContainer.reportedModCount(singletonContainer));
            sb.append("; expected: ");
            sb.append(this.expectedModCount);
            throw new ConcurrentModificationException(sb.toString());
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // consumed is set before the check, so if the check throws, a later hasNext still returns
        // false and the value is not offered again.
        this.consumed = true;
        checkForComodification();
        return this.owner.value;
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForComodification();
        // remove does not look at consumed, so it can clear the owner even before next is called.
        this.owner.clear();
    }
}
