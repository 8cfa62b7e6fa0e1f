/*
 * Okio Timeout whose configuring calls return this same instance without recording anything, so
 * chained configuration still compiles and runs while no deadline ever fires.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

import java.util.concurrent.TimeUnit;

/** A timeout that never expires and ignores every setting. */
public final class NoTimeout extends Timeout {
    @Override
    public final Timeout timeout(long j, TimeUnit unit) {
        // The unit is still rejected when null even though it is never used.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }
}
