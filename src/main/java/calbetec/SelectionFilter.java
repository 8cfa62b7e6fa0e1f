package calbetec;

/**
 * A test applied to a SelectableItem together with two int arguments.
 */
public interface SelectionFilter {
    boolean matchesItem(final SelectableItem p0, final int p1, final int p2);
}
