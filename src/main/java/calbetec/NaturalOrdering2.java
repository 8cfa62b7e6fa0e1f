/*
 * Comparator over Comparable values with two shared instances, picked by mode: 0 is natural
 * ascending order and any other value is reverse order. reversed swaps between the two instances,
 * and toString names the ordering.
 */
package calbetec;

import java.io.Serializable;

public final class NaturalOrdering2 extends OrderedComparator implements Serializable {

    public static final NaturalOrdering2 NATURAL = new NaturalOrdering2(0);
    /**
     * Initialised in the static block, after NATURAL, so both instances exist once the class is
     * loaded.
     */
    public static final NaturalOrdering2 REVERSE;

    public final int mode;

    static {
        REVERSE = new NaturalOrdering2(1);
    }

    public NaturalOrdering2(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final OrderedComparator reversed() {
        // Any mode other than 0 counts as reverse, so reversed returns NATURAL for it.
        switch (mode) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }

    }

    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0:

                Comparable lhs = (Comparable) left;
                 Comparable rhs = (Comparable)right;
                // The getClass calls throw NullPointerException for a null argument before any
                // comparison.
                lhs.getClass();
                rhs.getClass();
                return lhs.compareTo(rhs);

            default:
                Comparable leftComp = (Comparable) left;
                Comparable rightComp = (Comparable) right;
                leftComp.getClass();
                // Identical references give 0 without a call. Otherwise the arguments are swapped:
                // compare(1, 2) evaluates 2.compareTo(1), which is positive, so 2 sorts first.
                return leftComp == rightComp ? 0 : rightComp.compareTo(leftComp);
        }
    }


    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }

    }


}
