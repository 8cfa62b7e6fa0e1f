/*
 * Iterates a NodeMap: for kind 1 each call returns the kind field of the next node, and for kind 0
 * or any other value it returns what the base iterator yields.
 */
package calbetec;

public final class ValueIterator extends LinkedHashMapIterator {

    public final int kind;

    public ValueIterator(NodeMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public Object next() {

        switch (this.kind) {
            case 0:
                return super.next();
            case 1:
                return nextListNode().kind;
        }
        return super.next();
    }
}
