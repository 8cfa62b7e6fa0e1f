/*
 * Runs one retry step for RetryScheduler while holding its lock. It starts a REALTIME fetch and a
 * cache load, and once both finish, hands them with the timestamp and remaining count to
 * TaskCompletionHandler on the scheduler's executor.
 */
package calbetec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryTask implements Runnable {
    public final RetryScheduler owner;
    public final int attempt;
    public final long timestamp;

    public RetryTask(RetryScheduler retryScheduler, int i, long j) {
        this.owner = retryScheduler;
        this.attempt = i;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        RetryScheduler retryScheduler = this.owner;
        int i = this.attempt;
        long j = this.timestamp;
        synchronized (retryScheduler) {
            // Attempts left after this one: for attempt 3, i2 is 2 and the fetch gets 3 - 2 = 1.
            int i2 = i - 1;
            Task fetch = ((ConfigFetcher) retryScheduler.configFetcher).fetch(TransportPriority.REALTIME, 3 - i2);
            Task load = ((ConfigCache) retryScheduler.configCache).load();
            Tasks.whenAllComplete(fetch, load).continueWithTask((ScheduledExecutorService) retryScheduler.executor, new TaskCompletionHandler(retryScheduler, fetch, load, j, i2));
        }
    }
}
