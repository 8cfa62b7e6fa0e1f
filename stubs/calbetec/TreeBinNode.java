// Stand-in for the node of the other linked map that LinkedHashMapIterator's copy walks (a library internal, declared nowhere in the tree).
package calbetec;

import java.util.AbstractMap;

public final class TreeBinNode extends AbstractMap.SimpleEntry {
    public TreeBinNode next = this;
    public TreeBinNode prev = this;

    public TreeBinNode(Object key, Object value) {
        super(key, value);
    }
}
