/*
 * Gives a CompactMap set views that read and change the map directly. Each operation first asks
 * the map for its delegate map. When one exists, the call goes to that map's entrySet or keySet.
 * Otherwise it works on the map's own table and entry, key and value arrays. The mode is chosen at
 * construction and never changes, so one instance is either the entry view or the key view. clear
 * and size behave the same in both modes.
 */
package calbetec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Mode 0 is the entry-set view of the map, any other mode its key-set view.
public final class MapView extends AbstractSet {
    public final int mode;
    /**
     * The backing map; every read and write of this view goes to it.
     */
    public final CompactMap map;

    public MapView(CompactMap owner, int i) {
        super();
        mode = i;
        map = owner;
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                // Clearing either view empties the whole backing map.
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 0:
                CompactMap owner = map;
                // When a delegate exists the compact arrays are not consulted.
                Map delegate = owner.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A match needs the key to be present and the stored value at the same index
                    // to equal the entry's value by ObjectUtils.equal, so a present key with
                    // another value gives false.
                    int index = owner.indexOf(entry.getKey());
                    if (index != -1 && ObjectUtils.equal(owner.requireValues()[index], entry.getValue())) {
                        return true;
                    }
                }
                // Objects that are not Map.Entry instances are never contained in the entry view.
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                CompactMap owner = map;
                Map delegate = owner.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // Iterates over the map's own arrays; the second argument selects entries here and
                // keys in the key view.
                return new CompactMapIterator(owner, 1);
            default:
                CompactMap owner2 = map;
                Map delegate2 = owner2.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new CompactMapIterator(owner2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (mode) {
            case 0:
                CompactMap owner = map;
                Map delegate = owner.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When the arrays are not yet allocated the map holds nothing, so removal
                    // returns false.
                    if (!owner.needsAllocArrays()) {
                        int mask = owner.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = owner.table;
                        Objects.requireNonNull(table);
                        // Removes only if both key and value match, and returns the freed index or
                        // -1.
                        int removedIndex = CompactHashing.remove(key, value, mask, table, owner.requireEntries(), owner.requireKeys(), owner.requireValues());
                        if (removedIndex != -1) {
                            // Called with the freed index and the same mask before entryCount
                            // drops and metadata is raised by 32.
                            owner.moveLastEntry(removedIndex, mask);
                            owner.entryCount--;
                            owner.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap owner2 = map;
                Map delegate2 = owner2.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // Removing a key succeeds only when removeHelper returns something other than the
                // NOT_FOUND marker.
                return owner2.removeHelper(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
