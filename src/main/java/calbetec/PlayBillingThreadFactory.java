/*
 * Creates threads from the default executor factory and renames each one PlayBillingLibrary-N,
 * with N counting up from 1 for each factory instance. The billing client is only null-checked and
 * is not kept.
 */
package calbetec;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultThreadFactory;
    public final AtomicInteger threadCount;

    public PlayBillingThreadFactory(com.android.billingclient.api.BillingClient billingClient) {
        Objects.requireNonNull(billingClient);
        this.defaultThreadFactory = Executors.defaultThreadFactory();
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCount;
        Thread newThread = this.defaultThreadFactory.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls get distinct numbers: the first thread is
        // PlayBillingLibrary-1, the next PlayBillingLibrary-2.
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }
}
