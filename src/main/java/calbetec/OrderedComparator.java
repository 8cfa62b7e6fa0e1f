/*
 * Abstract raw Comparator base; reverse() wraps this instance in a new ReversedComparator.
 */
package calbetec;

import java.util.Comparator;

public abstract class OrderedComparator implements Comparator {
    public OrderedComparator() {
    }

    public OrderedComparator reverse() {
        return new ReversedComparator(this);
    }

    public OrderedComparator(int i) {
    }
}
