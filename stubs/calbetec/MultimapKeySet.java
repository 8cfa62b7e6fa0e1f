// Stand-in for Guava's package-private key set of a map-based multimap (the base of WrappedSortedSet): a live view of its map's keys.
package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends AbstractSet {
    public final Map map;

    public MultimapKeySet(MapBasedMultimap multimap, Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Removal here leaves the multimap's value count alone, unlike Guava.
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
