// Stands for kotlin's AbstractPlatformRandom: a kotlin Random that draws from a java.util.Random (getRandom).
package calbetec;

import java.util.Random;
import kotlin.random.RandomKt;

public abstract class IntRangeCompanion extends RandomSource {
    /**
     * Kotlin's passes nextInt(until), nextBoolean, nextDouble and nextFloat to it too; none is
     * overridden here.
     */
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(getRandom().nextInt(), bitCount);
    }

    @Override
    public int nextRawInt() {
        return getRandom().nextInt();
    }

    @Override
    public long nextRawLong() {
        return getRandom().nextLong();
    }

    @Override
    public int nextIntInRange(int from, int until) {
        return nextInt2(from, until);
    }

    @Override
    public long nextLongInRange(long from, long until) {
        return nextLong2(from, until);
    }

    public int nextInt2(int from, int until) {
        return super.nextIntInRange(from, until);
    }

    public long nextLong2(long from, long until) {
        return super.nextLongInRange(from, until);
    }
}
