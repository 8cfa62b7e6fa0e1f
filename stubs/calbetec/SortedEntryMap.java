// Stands for protobuf-lite's package-private SmallSortedMap, whose entries check that it is still mutable.
package calbetec;

public abstract class SortedEntryMap {
    public abstract void ensureMutable();
}
