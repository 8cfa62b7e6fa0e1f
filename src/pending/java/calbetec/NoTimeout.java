package calbetec;

import java.util.concurrent.TimeUnit;

/** A timeout that never expires and ignores every setting. */
public final class NoTimeout extends IoTimeout {
    @Override
    public final IoTimeout timeout(long j, TimeUnit unit) {
        // The unit is still null-checked even though both arguments are ignored and this same
        // instance is returned.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout deadlineNanoTime(long j) {
        return this;
    }
}
