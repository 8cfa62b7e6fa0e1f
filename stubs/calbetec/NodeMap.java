// Stand-in for lottie's moshi LinkedHashTreeMap (package-private in the served library): entries in insertion order behind a header node, found by key; its views are the MapEntrySetView copy.
package calbetec;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class NodeMap extends AbstractMap {
    public final MapNode header = new MapNode(null);
    public final HashMap index = new HashMap();
    public int size;
    public int modCount;

    public MapNode findNode(Object key, boolean create) {
        MapNode node = (MapNode) index.get(key);
        if (node == null && create) {
            node = new MapNode(key);
            node.prev = header.prev;
            node.next = header;
            header.prev.next = node;
            header.prev = node;
            index.put(key, node);
            size++;
            modCount++;
        }
        return node;
    }

    public void removeNode(MapNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        index.remove(node.kind);
        size--;
        modCount++;
    }

    @Override
    public Object get(Object key) {
        MapNode node = (MapNode) index.get(key);
        return node == null ? null : node.value;
    }

    @Override
    public Object put(Object key, Object value) {
        // Any key, even null or one that is not Comparable, is stored here, unlike moshi's map,
        // whose put throws NullPointerException for a null key and ClassCastException for a key it
        // cannot order.
        return findNode(key, true).setValue(value);
    }

    @Override
    public Object remove(Object key) {
        MapNode node = (MapNode) index.get(key);
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public void clear() {
        index.clear();
        header.next = header;
        header.prev = header;
        size = 0;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapEntrySetView(this, 1);
    }
}
