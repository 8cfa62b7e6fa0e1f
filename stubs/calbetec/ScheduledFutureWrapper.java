// Stand-in for Guava's private ListenableScheduledTask as GMA's executor copies use it (declared nowhere in the tree): the task's future, with the delay and cancel of its schedule.
package calbetec;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike Guava's task, which is also a ListenableFuture, this stub implements only
 * ScheduledFuture, so it has no addListener; the future calls go to the task, and the delay and
 * ordering go to the schedule.
 */
public final class ScheduledFutureWrapper implements ScheduledFuture<Object> {
    public final Future<?> task;
    public final ScheduledFuture<?> scheduled;

    public ScheduledFutureWrapper(Future<?> task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return scheduled.compareTo(other);
    }
}
