/*
 * Compares Comparable values in natural order when order is 0 and in reverse for any other value,
 * rejecting nulls; the two shared instances return each other from reversed().
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator {
    public final int order; // 0 => ascending, 1 => descending

    public NaturalOrdering(int order) { this.order = order; }

    @Override
    public final int compare(Object a0, Object b0) {
        switch (order) {
            case 0:
                Comparable a = (Comparable) a0; Comparable b = (Comparable) b0;
                // A null argument fails here with Kotlin's null-parameter check before compareTo
                // runs.
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                Comparable ra = (Comparable) a0; Comparable rb = (Comparable) b0;
                Intrinsics.checkNotNullParameter(ra, "a");
                Intrinsics.checkNotNullParameter(rb, "b");
                // Swapping the operands reverses the order; for 1 and 2 this returns
                // 2.compareTo(1), a positive value, so 2 sorts first.
                return rb.compareTo(ra);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (order){
            case 0: return reverseOrder;
            default:return naturalOrder;
        }
    }

    public static final NaturalOrdering naturalOrder  = new NaturalOrdering(0);
    public static final NaturalOrdering reverseOrder  = new NaturalOrdering(1);
}
