/*
 * Adapts another iterator, with behaviour set by kind. Kind 0 yields map entries, wrapping any
 * entry whose value is a protobuf LazyField in a LazyEntry, and passes remove through to the
 * source. Every other kind yields elements cast to String and refuses remove. hasNext always
 * delegates to the source iterator.
 */
package calbetec;

import com.google.protobuf.LazyField;

import java.util.Iterator;
import java.util.Map;

public final class WrappingIterator implements Iterator {
   public final int kind;
   public Iterator iterator;

   /**
    * Leaves the iterator field null. It must be assigned before hasNext or next is called, or they
    * throw NullPointerException.
    */
   public WrappingIterator(int kind) {
      this.kind = kind;
   }

   /**
    * Always uses kind 0, the map-entry mode.
    */
   public WrappingIterator(Iterator iterator) {
      this.kind = 0;
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      switch (this.kind) {
         case 0:
            hasMore = this.iterator.hasNext();
            break;
         case 1:
            hasMore = this.iterator.hasNext();
            break;
         default:
            hasMore = this.iterator.hasNext();
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      Object result;
      switch (this.kind) {
         case 0:
            Map.Entry entry = (Map.Entry)this.iterator.next();
            // lazily parsed values are handed out through a wrapping entry
            if (entry.getValue() instanceof LazyField) {
               LazyEntry lazyEntry = new LazyEntry();
               lazyEntry.entry = entry;
               result = lazyEntry;
            } else {
               result = entry;
            }
            break;
         case 1:
            // A non-String element throws ClassCastException here, and so does one in the default
            // branch.
            result = (String)this.iterator.next();
            break;
         default:
            result = (String)this.iterator.next();
      }

      return result;
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            this.iterator.remove();
            break;
         case 1:
            // The String modes refuse removal outright and never touch the source iterator.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
