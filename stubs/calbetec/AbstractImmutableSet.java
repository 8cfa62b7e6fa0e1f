// Stands for Guava's ImmutableSet as SingletonImmutableSet's copy (SingletonSet) extends it.
package calbetec;

import java.util.AbstractSet;

public abstract class AbstractImmutableSet extends AbstractSet {
    public abstract int copyTo(int offset, Object[] destination);

    @Override
    public abstract ReadOnlyIterator iterator();

    public abstract ReadOnlyList createAsList();

    public abstract boolean isPartialView();
}
