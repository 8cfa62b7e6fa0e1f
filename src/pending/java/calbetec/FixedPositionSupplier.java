/*
 * Wraps one fixed long value and serves it to two ExoPlayer callback interfaces, as a player
 * position supplier and as a bandwidth-sample eviction test. Each of these passes the stored value
 * to a static helper on the matching ExoPlayer class and returns that helper's result unchanged.
 */
package calbetec;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class FixedPositionSupplier implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long position;

    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.OooO0O0(this.position, deque);
    }

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public long get() {
        return SimpleBasePlayer.PositionSupplier.OooO0O0(this.position);
    }

    public FixedPositionSupplier(long position) {
        this.position = position;
    }
}
