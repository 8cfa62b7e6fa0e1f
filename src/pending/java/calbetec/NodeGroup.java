/*
 * Holds child nodes in an array with childCount marking the slots in use. collectChildren first
 * adds each direct child to the visitor's items once, then recurses into each child through
 * NodeCollector.
 */
package calbetec;

import java.util.ArrayList;

public abstract class NodeGroup extends Node {
    public Node[] children = new Node[4];
    public int childCount = 0;

    public final void collectChildren(int mask, ArrayList nodes, NodeSet visitor) {
        int index = 0;
        for (int i = 0; i < this.childCount; i++) {
            Node child = this.children[i];
            ArrayList candidates = visitor.items;

            // A linear contains check keeps a child that is already present from being added
            // twice.
            if (!candidates.contains(child)) {
                candidates.add(child);
            }
        }

        for (; index < this.childCount; index++) {
            NodeCollector.collect(this.children[index], mask, nodes, visitor);
        }
    }

    public void onReset() {
    }
}
