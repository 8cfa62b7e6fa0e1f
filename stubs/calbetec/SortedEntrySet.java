// Stand-in for the entry set of protobuf's package-private SmallSortedMap as SortedArrayMap copies it (its EntrySetView, a name that the tree gives Guava's ImmutableMap entry set too; kind 1 is the ascending view): the sorted list's entries, then the overflow's.
package calbetec;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortedEntrySet extends AbstractSet {
    public final SortedArrayMap map;
    public final int kind;

    public SortedEntrySet(SortedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Walks a snapshot, so later map changes go unseen, and remove checks neither a prior next
        // nor mutability, unlike protobuf.
        List entries = new ArrayList(map.arrayEntries);
        for (Object entry : map.overflowEntries()) {
            entries.add(entry);
        }
        Iterator it = entries.iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                last = (Map.Entry) it.next();
                return last;
            }

            @Override
            public void remove() {
                map.remove(last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
