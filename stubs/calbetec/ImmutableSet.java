// Stands for Guava's ImmutableSet as RegularImmutableMap.EntrySet's copy (EntrySetView) extends it.
package calbetec;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    public abstract int copyIntoArray(int offset, Object[] destination);

    public abstract boolean isPartialView();

    @Override
    public abstract ReadOnlyIterator iterator();

    public abstract ImmutableList createAsList();
}
