/*
 * Presents a NodeMap as a Set of either its entries or its keys, depending on viewType. Every
 * operation reads or changes the backing map directly, so removals and clears reach the map. An
 * entry lookup finds the node by key and then requires its value to equal the entry's value,
 * compared with Objects.equals so that null values match. Removal goes through the map's
 * removeNode, and size reads the map's size field.
 */
package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractSet {
    // 0: view of the map's entries; otherwise view of its keys.
    public final int viewType;
    public final NodeMap map;

    public MapEntrySetView(NodeMap nodeMap, int i) {
        this.viewType = i;
        this.map = nodeMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        // Clearing either view empties the whole backing map.
        switch (this.viewType) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        boolean found = false;
        switch (this.viewType) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                NodeMap nodeMap = this.map;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                MapNode mapNode = null;
                MapNode findNode = null;
                // A null key is never looked up, so an entry with a null key counts as absent.
                if (key != null) {
                    try {
                        findNode = nodeMap.findNode(key, false);
                    } catch (ClassCastException e) {
                        findNode = null;
                    }
                }
                // Example: if the map holds a→1, the entry (a,1) matches, but (a,2) does not, even
                // though key a exists.
                if (findNode != null && Objects.equals(findNode.value, entry.getValue())) {
                    mapNode = findNode;
                }
                if (mapNode != null) {
                    found = true;
                }
                return found;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.viewType) {
            case 0:
                // The view kind is passed on to the iterator; any nonzero viewType becomes kind 1.
                return new ValueIterator(this.map, 0);
            default:
                return new ValueIterator(this.map, 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.viewType) {
            case 0:
                boolean removed = false;
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                NodeMap nodeMap = this.map;
                Object key = entry.getKey();
                MapNode mapNode = null;
                MapNode findNode = null;
                if (key != null) {
                    try {
                        findNode = nodeMap.findNode(key, false);
                    } catch (ClassCastException e) {
                        findNode = null;
                    }
                }
                if (findNode != null && Objects.equals(findNode.value, entry.getValue())) {
                    mapNode = findNode;
                }
                if (mapNode == null) {
                    return false;
                }
                removed = true;
                // This is reached only when both the key and the value matched, so an entry with a
                // stale value never removes the current mapping.
                nodeMap.removeNode(mapNode, true);
                return removed;
            default:
                NodeMap keyMap = this.map;
                MapNode keyNode = null;
                if (obj != null) {
                    try {
                        keyNode = keyMap.findNode(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                // A lookup that was skipped for null or that threw ClassCastException leaves
                // keyNode null, so nothing is removed and false is returned.
                if (keyNode != null) {
                    keyMap.removeNode(keyNode, true);
                }
                return keyNode != null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.viewType) {
            case 0:
                // Both views hold one element per mapping, so both report the map's size.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
