// Stands for Guava's ImmutableList of a map's entries, as RegularImmutableMap.EntrySet's copy (EntrySetView) reads it.
package calbetec;

public abstract class ElementList extends ImmutableList {
    public abstract int copyIntoArray(int offset, Object[] destination);

    public abstract ReadOnlyIterator listIterator(int index);
}
