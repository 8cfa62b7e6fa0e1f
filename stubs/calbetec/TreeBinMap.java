// Stand-in for the other linked map that LinkedHashMapIterator's copy walks (a library internal, declared nowhere in the tree): entries in insertion order behind a header node.
package calbetec;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TreeBinMap extends AbstractMap {
    public final TreeBinNode header = new TreeBinNode(null, null);
    public int size;
    public int modCount;

    public void removeNode(TreeBinNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        size--;
        modCount++;
    }

    @Override
    public Object put(Object key, Object value) {
        for (TreeBinNode node = header.next; node != header; node = node.next) {
            if (Objects.equals(node.getKey(), key)) {
                return node.setValue(value);
            }
        }
        TreeBinNode node = new TreeBinNode(key, value);
        node.prev = header.prev;
        node.next = header;
        header.prev.next = node;
        header.prev = node;
        size++;
        modCount++;
        return null;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new LinkedHashMapIterator(TreeBinMap.this) {
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
