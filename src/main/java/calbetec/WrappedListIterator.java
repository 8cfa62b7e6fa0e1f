/*
 * Adds ListIterator operations on top of DelegatingIterator for a MultimapValueList, forwarding
 * each call to the underlying list iterator returned by getDelegateIterator; an insertion also
 * raises the multimap's total size and registers a list that was empty.
 */
package calbetec;

import java.util.List;

public final class WrappedListIterator extends DelegatingIterator implements java.util.ListIterator {
        public final MultimapValueList owner;


        public WrappedListIterator(MultimapValueList owner) {

            super(owner);
            this.owner = owner;
        }

       /**
        * Starts the delegate at position index of the owner's values: for index 2 on [a, b, c],
        * next() returns c and previous() returns b.
        */
       public WrappedListIterator(MultimapValueList owner, int index) {


            super(owner,
                    ((List) owner.values).listIterator(index));
                    this.owner = owner;
        }

        public final java.util.ListIterator getDelegateIterator() {
            validateIterator();
            return (java.util.ListIterator) delegate;
        }

       @Override
        public final void add(Object value) {
            MultimapValueList list = owner;
            // Emptiness is read before the add, because afterwards the list is never empty and the
            // need to call addToMap would be lost.
            boolean wasEmpty = list.isEmpty();
            getDelegateIterator().add(value);
            list.multimap.totalSize++;
            if (wasEmpty) {
                list.addToMap();
            }
        }

        @Override
        public final boolean hasPrevious() {
            return getDelegateIterator().hasPrevious();
        }

        @Override
        public final int nextIndex() {
            return getDelegateIterator().nextIndex();
        }

       @Override
        public final Object previous() {
            return getDelegateIterator().previous();
        }

        @Override
        public final int previousIndex() {
            return getDelegateIterator().previousIndex();
        }

        @Override
        public final void set(Object value) {
            getDelegateIterator().set(value);
        }
    }
