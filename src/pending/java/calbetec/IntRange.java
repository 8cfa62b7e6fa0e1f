/*
 * Inclusive int range that takes first, last and step from IntProgression; it is empty whenever
 * first exceeds last.
 */
package calbetec;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges compare equal regardless of their bounds, so 5..1 equals 1..0;
            // non-empty ranges must match on both first and last.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression range = (IntRange) other;
                if (first != range.first || last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, keeping hashCode consistent with equals; as an
            // example, 2..5 hashes to 2*31+5 = 67.
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
