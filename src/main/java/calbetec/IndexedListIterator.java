/*
 * Walks a RealmList by index and detects changes made to the list from outside the iterator. Each
 * access first calls ensureAccessible on the list, then compares the list's modification count
 * with the count this iterator recorded. Only this iterator's remove can change the list during
 * iteration without tripping that check, because it refreshes the recorded count.
 */
package calbetec;

import io.realm.RealmList;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over RealmList that fails fast on changes made outside it. cursor is the next index
 * to return. lastIndex is -1 when nothing may be removed.
 */
public class IndexedListIterator implements Iterator {
    public int cursor;
    public final RealmList list;
    /**
     * Taken from RealmList.initialModCount at construction and refreshed only by remove.
     */
    public int expectedModCount;
    public int lastIndex;

    public IndexedListIterator(RealmList recipientList) {
        this.list = recipientList;
        this.cursor = 0;
        this.lastIndex = -1;
        this.expectedModCount = RealmList.initialModCount(recipientList);
    }

    public final void checkForComodification() {
        if (RealmList.currentModCount(this.list) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        this.list.ensureAccessible();
        checkForComodification();
        return this.cursor != this.list.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.list.ensureAccessible();
        checkForComodification();
        int i = this.cursor;
        try {
            Object obj = this.list.get(i);
            this.lastIndex = i;
            this.cursor = i + 1;
            return obj;
        } catch (IndexOutOfBoundsException unused) {
            // Checked again so that an out-of-range index caused by another writer surfaces as
            // ConcurrentModificationException rather than NoSuchElementException.
            checkForComodification();
            throw new NoSuchElementException(Utils2.newBuilderWith(i, "Cannot access index ", " when size is ").append(this.list.size())
                    .append(". Remember to check hasNext() before using next().").toString());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.list.ensureAccessible();
        if (this.lastIndex < 0) {
            throw new IllegalStateException("Cannot call remove() twice. Must call next() in between.");
        }
        checkForComodification();
        try {
            this.list.remove(this.lastIndex);
            int i = this.lastIndex;
            int i2 = this.cursor;
            // Moves the cursor back only when the removed slot lay before it. After next returned
            // index 2 the cursor is 3; removing index 2 sets the cursor to 2, so the element that
            // shifted into index 2 is returned next.
            if (i < i2) {
                this.cursor = i2 - 1;
            }
            // Cleared so that a second remove without an intervening next hits the
            // IllegalStateException above.
            this.lastIndex = -1;
            this.expectedModCount = RealmList.updatedModCount(this.list);
        } catch (IndexOutOfBoundsException unused) {
            // An index that no longer exists means the list shrank elsewhere, so it is reported as
            // a concurrent change.
            throw new ConcurrentModificationException();
        }
    }
}
