/*
 * A serializable RandomSource that forwards nextBits, nextRawInt, nextIntInRange and nextRawLong
 * to defaultImpl.
 */
package calbetec;

import java.io.Serializable;

public final class SerializableDelegate extends RandomSource implements Serializable {

    @Override // calbetec.RandomSource
    public final int nextBits(int i) {
        return defaultImpl.nextBits(i);
    }

    @Override // calbetec.RandomSource
    public final int nextRawInt() {
        return defaultImpl.nextRawInt();
    }

    @Override // calbetec.RandomSource
    public final int nextIntInRange(int i, int i2) {
        return defaultImpl.nextIntInRange(i, i2);
    }

    @Override // calbetec.RandomSource
    public final long nextRawLong() {
        return defaultImpl.nextRawLong();
    }

    @Override // calbetec.RandomSource
    public final long nextLongInRange(long j, long j2) {
        // Throwing null raises a NullPointerException at runtime.
        throw null;
    }
}
