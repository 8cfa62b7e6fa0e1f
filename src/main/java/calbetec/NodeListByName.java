/*
 * Implements a live org.w3c.dom NodeList of the nodes below root whose name equals tagname, or of
 * all of them when tagname is null. No result is cached: getLength and item each rerun collect
 * from root, so they see the tree as it is at that moment, at the cost of a full walk per call.
 */
package calbetec;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class NodeListByName implements NodeList {
    public ArrayList nodes;
    public final boolean recursive;
    public final Node root;
    public final String tagname;

    public NodeListByName(Node root, String tagname, boolean deep) {
        this.root = root;
        this.tagname = tagname;
        this.recursive = deep;
    }

    /**
     * Must first be entered with root, since only that call creates the list, and root itself is
     * never added. With recursive false, only root's direct children are tested.
     */
    public final void collect(Node node) {
        if (node == this.root) {
            this.nodes = new ArrayList();
        } else if (this.tagname == null || node.getNodeName().equals(this.tagname)) {
            this.nodes.add(node);
        }
        Node firstChild = node.getFirstChild();
        while (firstChild != null) {
            if (this.recursive) {
                collect(firstChild);
            } else if (this.tagname == null || firstChild.getNodeName().equals(this.tagname)) {
                this.nodes.add(firstChild);
            }
            firstChild = firstChild.getNextSibling();
        }
    }

    @Override // org.w3c.dom.NodeList
    public final int getLength() {
        collect(this.root);
        return this.nodes.size();
    }

    @Override // org.w3c.dom.NodeList
    public final Node item(int i) {
        collect(this.root);
        try {
            return (Node) this.nodes.get(i);
        } catch (IndexOutOfBoundsException e) {
            // An index outside 0 to getLength() - 1 returns null instead of throwing, as the
            // NodeList contract allows.
            return null;
        }
    }
}
