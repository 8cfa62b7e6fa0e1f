// Stand-in for Guava's package-private AbstractMapBasedMultimap, which the copied sorted key set (WrappedSortedSet) names as its owner; no member of it is called.
package calbetec;

public abstract class MapBasedMultimap {
}
