/*
 * Iterator with two modes chosen by the constructor: kind 0 lazily maps each item of a
 * TransformingSequence through its transform, and kind 1 walks a tree of views depth-first, with
 * each parent before its contents. In kind 1, source is a stack of suspended parent iterators and
 * iterator is the level being read.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class NestedViewIterator implements Iterator, Sequence{
    public Iterator iterator;
    public final Object source;
    public final int kind;

    public NestedViewIterator(TransformingSequence transformingSequence) {
        this.kind = 0;
        this.source = transformingSequence;
        this.iterator = ((TransformingSequence) transformingSequence).items.iterator();
    }

    public NestedViewIterator(ViewIterator viewIterator) {
        this.kind = 1;
        // The stack starts empty and grows by one each time next descends into a group.
        this.source = new ArrayList();
        this.iterator = viewIterator;
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    public Object next() {
        switch (this.kind) {
            case 0:
                // The transform runs on each call to next, not ahead of time.
                return ((TransformingSequence) this.source).transform.invoke(this.iterator.next());
            default:
                final Object next = this.iterator.next();
                final View view = (View) next;
                ViewGroup viewGroup;
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else {
                    viewGroup = null;
                }
                Iterator iterator2;
                if (viewGroup != null) {
                    iterator2 = new ViewIterator(viewGroup, 9);
                } else {
                    iterator2 = null;
                }
                // Descend into a child group, or climb back up once the current level is exhausted
                if (iterator2 != null && iterator2.hasNext()) {
                    ((ArrayList<Iterator>) this.source).add(this.iterator);
                    this.iterator = iterator2;
                } else {
                    // Pops levels until one with items remains or the stack empties. Example: the
                    // parent iterator yields G then B, and G's iterator yields c. next returns G
                    // and pushes the parent; next returns c, and since G's iterator is done the
                    // parent is restored; next returns B.
                    while (!this.iterator.hasNext() && !((ArrayList) this.source).isEmpty()) {
                        this.iterator = (Iterator) CollectionsKt.last((ArrayList) this.source);
                        CollectionUtils.removeLast((ArrayList) this.source);
                    }
                }
                // The view is returned only after the iterator has moved, so hasNext already
                // reflects the right level.
                return next;
        }
    }

    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
