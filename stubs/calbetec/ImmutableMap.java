// Stands for Guava's ImmutableMap as RegularImmutableMap.EntrySet's copy (EntrySetView) looks keys up in it.
package calbetec;

public abstract class ImmutableMap {
    public abstract Object get(Object key);
}
