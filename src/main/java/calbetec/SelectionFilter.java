package calbetec;

/**
 * A test applied to a MarkerInterfaceB together with two int arguments.
 */
public interface SelectionFilter {
    boolean matchesItem(final MarkerInterfaceB p0, final int p1, final int p2);
}
