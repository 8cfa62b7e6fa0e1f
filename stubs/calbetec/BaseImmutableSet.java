// Stands for Guava's ImmutableSet as RegularImmutableSet's copy (ArrayHashSet) extends it: iteration goes through the
// set's list view.
package calbetec;

import java.util.AbstractSet;

public abstract class BaseImmutableSet extends AbstractSet {
    private ArrayBackedList list;

    public abstract int copyInto(int offset, Object[] destination);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartial();

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract ArrayBackedList createList();

    public final ArrayBackedList asList() {
        if (list == null) {
            list = createList();
        }
        return list;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return readOnlyIterator();
    }
}
