/*
 * Immutable set of a map's entries. Storage, iteration, array copying and the list form all
 * delegate to the backing entry list, so no copy is made. Membership and size are answered from
 * the map itself.
 */
package calbetec;

public final class EntrySetView extends ImmutableSet {
    public final transient ElementList entries;
    public final transient ImmutableMap map;

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        return this.entries.copyIntoArray(i, objArr);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public ImmutableList createAsList() {
        return this.entries;
    }

    public EntrySetView(ImmutableMap immutableMap, ElementList list) {
        this.map = immutableMap;
        this.entries = list;
    }

    @Override
    public boolean contains(Object obj) {
        // Looks obj up as a key in the map, so the result is true only when map.get returns a
        // non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public int size() {
        // Reads the size field directly, so the map must be a RegularImmutableMap; any other
        // ImmutableMap causes a ClassCastException here.
        return ((RegularImmutableMap) this.map).size;
    }
}
