/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, so threads do not share one
 * generator.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends IntRangeCompanion {

    @Override
    public final int nextInt2(int i, int i2) {
        // The range is half-open, from i inclusive to i2 exclusive. If i is not below i2, an
        // IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public final long nextLong2(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }
}
