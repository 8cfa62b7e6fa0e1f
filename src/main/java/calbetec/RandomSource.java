/*
 * Base for random generators built on three primitives: nextBits, nextRawInt and nextRawLong. From
 * these it derives uniform values in half-open ranges, and defaultImpl picks the implementation by
 * SDK version.
 */
package calbetec;

import kotlin.random.RandomKt;

public abstract class RandomSource {
    public static final IntRangeCompanion defaultImpl;

    static {
        Integer num = SdkVersion.sdkInt;
        // An SDK below 34 gets SeedableRandom; 34 or above, or an unknown version (null), gets
        // ThreadLocalRandomSource.
        defaultImpl = (num != null && num.intValue() < 34) ? new SeedableRandom() : new ThreadLocalRandomSource();
    }

    public RandomSource() {
    }

    public abstract int nextBits(int bitCount);

    public int nextIntInRange(int rangeStart, int rangeEnd) {
        // Equal or reversed bounds throw IllegalArgumentException; rangeEnd is exclusive.
        if (rangeEnd > rangeStart) {
            int i2 = rangeEnd - rangeStart;
            if (i2 > 0 || i2 == Integer.MIN_VALUE) {
                int i;
                // Example: [10, 18) has width 8, a power of two, so nextBits(3) yields 0..7 and
                // the result is 10..17.
                if (((-i2) & i2) == i2) {
                    // power of two: take the needed bits directly
                    i = nextBits(31 - Integer.numberOfLeadingZeros(i2));
                } else {
                    int nextRawInt;
                    // reject values from the incomplete last block to avoid bias
                    do {
                        nextRawInt = nextRawInt() >>> 1;
                        i = nextRawInt % i2;
                    } while ((i2 - 1) + (nextRawInt - i) < 0);
                }
                return rangeStart + i;
            }
            // A width beyond int range comes here: raw ints are drawn until one lands inside the
            // bounds, which takes fewer than two draws on average.
            int nextRawInt2;
            do {
                nextRawInt2 = nextRawInt();
            } while (rangeStart > nextRawInt2 || nextRawInt2 >= rangeEnd);
            return nextRawInt2;
        }
        throw new IllegalArgumentException(RandomKt.boundsErrorMessage(rangeStart, rangeEnd).toString());
    }

    public abstract int nextRawInt();

    public long nextLongInRange(long rangeStart, long rangeEnd) {
        if (rangeEnd <= rangeStart) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(rangeStart, rangeEnd).toString());
        }
        long range = rangeEnd - rangeStart;
        if (range > 0L) {
            long offset;
            if ((-range & range) == range) {
                // power of two: assemble the needed bits from one or two ints
                int low = (int) range;
                int high = (int) (range >>> 32);
                // Example: width 2^40 has low word 0 and high word 2^8, so 8 bits shifted left 32
                // places plus 32 unsigned bits give 40 random bits; width 2^32 uses one unsigned
                // int.
                if (low != 0) {
                    offset = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 0xffffffffL;
                } else if (high != 1) {
                    offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextRawInt() & 0xffffffffL);
                } else {
                    offset = nextRawInt() & 0xffffffffL;
                }
            } else {
                long bits;
                // reject values from the incomplete last block to avoid bias
                do {
                    bits = nextRawLong() >>> 1;
                    offset = bits % range;
                } while ((range - 1L) + (bits - offset) < 0L);
            }
            return rangeStart + offset;
        }
        long value;
        do {
            value = nextRawLong();
        } while (rangeStart > value || value >= rangeEnd);
        return value;
    }

    public abstract long nextRawLong();

    public RandomSource(int i) {
    }
}
