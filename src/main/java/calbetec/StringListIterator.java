/*
 * ListIterator over a delegate that forwards navigation and index queries and casts each returned
 * element to String, while add, set and remove throw UnsupportedOperationException.
 */
package calbetec;

import java.util.ListIterator;

// read-only iterator over strings; every change throws
public final class StringListIterator implements ListIterator {
    public final int kind;
    /**
     * Not set by the constructor; it must be assigned before any navigation call, or that call
     * throws NullPointerException.
     */
    public ListIterator delegate;

    public StringListIterator(int obj) {
        this.kind = obj;
    }

    @Override
    public void add(Object object) {
        switch (this.kind) {
                default: {
                    // The argument is cast before the throw, here and in set, so a non-String
                    // argument raises ClassCastException instead of UnsupportedOperationException.
                    String string2 = (String)object;
                    throw new UnsupportedOperationException();
                }
            case 0:
                break;
                 }
        String string2 = (String)object;
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
                default: {
                    // Forwarded without checks, so the answer reflects the delegate's current
                    // position.
                    return this.delegate.hasNext();
                }
            case 0:
                break;
                 }
        return this.delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        switch (this.kind) {
                default: {
                    return this.delegate.hasPrevious();
                }
            case 0:
                break;
                 }
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        switch (this.kind) {
                default: {
                    // The String cast makes a non-String element fail with ClassCastException as
                    // it is read, after the delegate has already moved past it.
                    return (String)this.delegate.next();
                }
            case 0:
                break;
                 }
        return (String)this.delegate.next();
    }

    @Override
    public int nextIndex() {
        switch (this.kind) {
                default: {
                    // Indices come straight from the delegate, so they stay in step with the
                    // elements returned by next and previous.
                    return this.delegate.nextIndex();
                }
            case 0:
                break;
                 }
        return this.delegate.nextIndex();
    }

    @Override
    public Object previous() {
        switch (this.kind) {
                default: {
                    return (String)this.delegate.previous();
                }
            case 0:
                break;
                 }
        return (String)this.delegate.previous();
    }

    @Override
    public int previousIndex() {
        switch (this.kind) {
                default: {
                    return this.delegate.previousIndex();
                }
            case 0:
                break;
                 }
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        switch (this.kind) {
                default: {
                    // Removal is refused whatever kind is and wherever the cursor stands.
                    throw new UnsupportedOperationException();
                }
            case 0:
                break;
                 }
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object object) {
        switch (this.kind) {
                default: {
                    String string2 = (String)object;
                    throw new UnsupportedOperationException();
                }
            case 0:
                break;
                 }
        String string2 = (String)object;
        throw new UnsupportedOperationException();
    }

}
