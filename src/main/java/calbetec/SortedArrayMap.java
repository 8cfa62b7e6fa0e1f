/*
 * Implements a sorted map that keeps at most capacity entries in an ArrayList in key order and
 * puts larger keys in a TreeMap overflow. Every list key sorts below every overflow key.
 * putInternal keeps this by moving the list's last entry into the overflow when the list is full,
 * and removeAt keeps it by refilling the list with the overflow's smallest entry. Lookups
 * binary-search the list first and then fall back to the overflow map. Mutators call
 * ensureMutable, so once isImmutable is set those writes throw UnsupportedOperationException.
 */
package calbetec;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to capacity entries in a sorted list and the rest in a TreeMap.
public final class SortedArrayMap extends AbstractMap {
    public static final int MIN_INDEX;
    public final int capacity;

    /**
     * Starts as an immutable empty list and is replaced by an ArrayList sized to capacity on the
     * first insert.
     */
    public List arrayEntries;
    /**
     * Replaced together with overflowMap by ensureOverflowMap, so it stays a descending view of
     * the same TreeMap.
     */
    public Map descendingOverflow;
    /**
     * Created lazily by entrySet and reused after that.
     */
    public volatile SortedEntrySet entrySetCache;
    public boolean isImmutable;
    public volatile KeySetView keySetView;
    public Map overflowMap;
    static {
        int i = 0;
        MIN_INDEX = i;
    }

    public SortedArrayMap(int capacity) {
        this.capacity = capacity;
        this.arrayEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    // Returns the index of key in the list, or -(insertion point + 1) when it is absent.
    public final int binarySearch(Comparable key) {
        int low = 0;
        int highIndex = this.arrayEntries.size() - 1;
        // The last entry is checked first, so appending past every list key costs one comparison.
        // For example, searching 7 in [1,3,5] returns -(2+2) = -4, which is insertion point 3
        // encoded.
        if (highIndex >= low) {
            int cmp = key.compareTo(((ArrayEntry) this.arrayEntries.get(highIndex)).key);
            if (cmp > 0) {
                return -(highIndex + 2);
            }
            if (cmp == 0) {
                return highIndex;
            }
        }
        while (true) {
            int cmp;
            if (low <= highIndex) {
                int mid = (low + highIndex) / 2;
                cmp = key.compareTo(((ArrayEntry) this.arrayEntries.get(mid)).key);
                if (cmp < 0) {
                    highIndex = mid - 1;
                } else if (cmp > 0) {
                    low = mid + 1;
                } else {
                    return mid;
                }
            } else {
                // low is now the insertion point. For example, searching 2 in [1,3,5] ends with
                // low=1 and returns -2.
                return -(low + 1);
            }
        }
    }

    public final void ensureMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry)this.arrayEntries.get(i);
    }

    /**
     * The immutable empty map is swapped for a TreeMap on first use, and the descending view is
     * rebuilt with it. The SortedMap cast on return holds only after this swap.
     */
    public final SortedMap ensureOverflowMap() {
        ensureMutable();
        if (this.overflowMap.isEmpty()) {
            if (!(this.overflowMap instanceof TreeMap)) {
                TreeMap treeMap = new TreeMap();
                this.overflowMap = treeMap;
                this.descendingOverflow = treeMap.descendingMap();
            }
        }
        return (SortedMap)this.overflowMap;
    }

    public final Iterable overflowEntries() {
        Object obj;
        if (this.overflowMap.isEmpty()) {
            obj = Collections.emptySet();
        } else {
            obj = this.overflowMap.entrySet();
        }
        return (Iterable)obj;
    }

    public final Object putInternal(Comparable key, Object value) {
        ensureMutable();
        int i = binarySearch(key);
        if (i >= 0) {
            // An existing list key has its value replaced in place, and the old value is returned.
            return ((ArrayEntry)this.arrayEntries.get(i)).setValue(value);
        }
        ensureMutable();
        if (this.arrayEntries.isEmpty()) {
            if (!(this.arrayEntries instanceof ArrayList)) {
                this.arrayEntries = new ArrayList(this.capacity);
            }
        }
        // These two steps decode -(p+1) back into the insertion point p; for example, -4 becomes
        // 3.
        i = i + 1;
        i = -i;
        // A key that sorts after a full list goes straight to the overflow. For example, with
        // capacity 3 and list [1,3,5], key 7 has insertion point 3 and is stored in the TreeMap.
        if (i >= this.capacity) {
            return ensureOverflowMap().put(key, value);
        }
        // A full list hands its largest entry to the overflow before the insert, so size stays
        // within capacity and list keys stay below overflow keys.
        if (this.arrayEntries.size() == this.capacity) {
            ArrayEntry lastEntry = (ArrayEntry)this.arrayEntries.remove(this.capacity - 1);
            ensureOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        this.arrayEntries.add(i, new ArrayEntry(this, key, value));
        return null;
    }

    public final Object removeAt(int i) {
        ensureMutable();
        Object oldValue = ((ArrayEntry)this.arrayEntries.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            // The overflow is non-empty here, so it is already the TreeMap. Its first entry is the
            // smallest key, and appending that entry keeps the list sorted and full.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry)it.next();
            this.arrayEntries.add(new ArrayEntry(this, (Comparable)next.getKey(), next.getValue()));
            it.remove();
        }
        return oldValue;
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comp = (Comparable)key;
        // The key is cast to Comparable, so a key that is not Comparable throws
        // ClassCastException.
        return binarySearch(comp) >= 0 || this.overflowMap.containsKey(comp);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new SortedEntrySet(this, 1);
        }
        return (Set)this.entrySetCache;
    }

    /**
     * When both maps have lists of equal length, entries are compared position by position and
     * then the overflow maps are compared. Lists of different length fall back to entry-set
     * equality, and other map types use AbstractMap.equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof SortedArrayMap)) {
                return super.equals(object);
            }
            SortedArrayMap other = (SortedArrayMap)object;
            int totalSize = size();
            if (totalSize != other.size()) {
                return false;
            }
            int size = this.arrayEntries.size();
            if (size != other.arrayEntries.size()) {
                return entrySet().equals(other.entrySet());
            }
            for (int i = 0; i < size; i++) {
                if (!entryAt(i).equals(other.entryAt(i))) {
                    return false;
                }
            }
            if (size != totalSize) {
                return this.overflowMap.equals(other.overflowMap);
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        Object entrySetView;
        Comparable comp = (Comparable)key;
        int i = binarySearch(comp);
        // A hit in the list wins; otherwise the overflow lookup answers, giving null when the key
        // is absent.
        if (i >= 0) {
            entrySetView = ((ArrayEntry)this.arrayEntries.get(i)).value;
        } else {
            entrySetView = this.overflowMap.get(comp);
        }
        return entrySetView;
    }

    /**
     * Sums the list entry hashes and adds the overflow map's hash, which for a Map is the sum of
     * its entry hashes.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        int i3 = 0;
        int size = this.arrayEntries.size();
        while (i3 < size) {
            hash += ((ArrayEntry)this.arrayEntries.get(i3)).hashCode();
            i3++;
        }
        if (this.overflowMap.size() > 0) {
            hash += this.overflowMap.hashCode();
            return hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object value) {
        return putInternal((Comparable)obj, value);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        Comparable comp = (Comparable)key;
        int i = binarySearch(comp);
        // A list hit goes through removeAt so the list is refilled from the overflow; otherwise
        // the overflow is tried, and null is returned when it is empty.
        if (i >= 0) {
            return removeAt(i);
        }
        if (this.overflowMap.isEmpty()) {
            key = null;
        } else {
            key = this.overflowMap.remove(comp);
        }
        return key;
    }

    @Override
    public final int size() {
        int i;
        i = this.arrayEntries.size();
        return overflowMap.size() + i;
    }
}
