// Stands for Guava's RegularImmutableMap, whose size RegularImmutableMap.EntrySet's copy (EntrySetView) reads.
package calbetec;

public abstract class RegularImmutableMap extends ImmutableMap {
    public int size;
}
