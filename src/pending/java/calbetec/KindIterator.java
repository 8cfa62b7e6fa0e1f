package calbetec;

public final class KindIterator extends LinkedHashMapIterator {
    /**
     * Fixed at construction; any value other than 1 behaves exactly like the base iterator.
     */
    public final int kind;

    public KindIterator(LinkedEntryMap map, int i) {
        super(map);
        this.kind = i;
    }

    // Kind 1 yields the node's value; any other kind defers to the base iterator.
    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextTreeNode().value;
            default:
                return super.next();
        }
    }
}
