/*
 * Live values view over an OrderMap: size, emptiness, membership and clearing go straight to the
 * map, so changes show in both directions. Adding is refused because a value alone carries no key.
 * Each removal path calls checkMutable on the map before changing anything, so a map that refuses
 * changes stops them here.
 */
package calbetec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, CollectionMarker {
   public final OrderMap map;

   public MapValuesCollection(OrderMap map) {
      this.map = map;
   }

   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(Collection elements) {
      NullChecks.checkParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.map.clear();
   }

   public final boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   public final Iterator iterator() {
      return new OrderMapIterator(this.map, 2);
   }

   public final boolean remove(Object element) {
      OrderMap target = this.map;
      target.checkMutable();
      int index = target.indexOfValue(element);
      // A negative index means the value is absent and nothing changes; otherwise exactly one
      // entry, at the returned index, is removed.
      if (index < 0) {
         return false;
      } else {
         target.removeAt(index);
         return true;
      }
   }

   public final boolean removeAll(Collection elements) {
      NullChecks.checkParameter(elements, "elements");
      this.map.checkMutable();
      // AbstractCollection removes through this view's iterator once the mutability check has
      // passed.
      return super.removeAll(elements);
   }

   public final boolean retainAll(Collection elements) {
      NullChecks.checkParameter(elements, "elements");
      this.map.checkMutable();
      return super.retainAll(elements);
   }

   public final int size() {
      return this.map.size;
   }
}
