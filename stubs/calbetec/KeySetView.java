// Stand-in for a key-set view of protobuf's package-private SmallSortedMap, which SortedArrayMap declares a field of and never builds; no member of it is called.
package calbetec;

public final class KeySetView {
}
