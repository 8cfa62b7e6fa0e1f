// Stands for Guava's RegularImmutableList as ImmutableList.asImmutableList makes it: the first length elements of an array.
package calbetec;

import java.util.NoSuchElementException;

public final class ArrayBackedList {
    private final Object[] array;
    private final int length;

    private ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public static ArrayBackedList fromArray(int length, Object[] array) {
        return new ArrayBackedList(array, length);
    }

    /**
     * Unlike Guava, index is not range-checked: past length the iterator yields nothing, and below
     * zero next throws ArrayIndexOutOfBoundsException.
     */
    public ReadOnlyIterator listIterator(int index) {
        return new ReadOnlyIterator() {
            int position = index;

            @Override
            public boolean hasNext() {
                return position < length;
            }

            @Override
            public Object next() {
                if (position >= length) {
                    throw new NoSuchElementException();
                }
                return array[position++];
            }
        };
    }
}
