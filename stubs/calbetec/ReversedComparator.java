// Stand-in for Guava's ReverseOrdering as GMA's copy uses it (declared nowhere in the tree): OrderedComparator.reverse() wraps the ordering, comparing in the opposite order.
package calbetec;

public final class ReversedComparator extends OrderedComparator {
    public final OrderedComparator forward;

    public ReversedComparator(OrderedComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        return forward.compare(right, left);
    }
}
