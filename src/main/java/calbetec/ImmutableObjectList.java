/*
 * Immutable list view over the first length slots of a backing array, exposing that array directly
 * to ImmutableCollection for bulk copying.
 */
package calbetec;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollection {

   public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
   public final transient Object[] array;
   /**
    * Only indexes below this count are elements; the array may be longer.
    */
   public final transient int length;

   public ImmutableObjectList(Object[] array, int length) {
      this.array = array;
      this.length = length;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] destination) {
      Object[] source = this.array;
      int count = this.length;
      System.arraycopy(source, 0, destination, offset, count);
      // Returns the next free destination index: offset 3 with length 4 copies into slots 3 to 6
      // and returns 7.
      return offset + count;
   }

   @Override
   public final Object[] internalArray() {
      return this.array;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length);
      Object element = this.array[index];
      // Bounds are checked against length, not the array size, and a null slot throws.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
