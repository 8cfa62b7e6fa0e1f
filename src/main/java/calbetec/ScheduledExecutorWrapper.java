/*
 * Adapts a ScheduledExecutorService so that each scheduling call returns a ScheduledFutureWrapper
 * pairing the task object it submitted with the ScheduledFuture the wrapped service produced.
 * One-shot runnables and callables are wrapped in ListenableTask, periodic runnables in
 * FutureTaskRunnable, and the plain executor methods come from DelegatingExecutorService, which
 * receives the same service.
 */
package calbetec;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends DelegatingExecutorService implements ScheduledExecutorService {

    /**
     * The same object handed to super, kept here with its scheduled type so the schedule methods
     * can call it.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledExecutorService scheduledExecutorService = this.delegate;
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        ScheduledFuture scheduledFutureSchedule = scheduledExecutorService.schedule(task, j, timeUnit);
        return new ScheduledFutureWrapper(task, scheduledFutureSchedule);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledExecutorService scheduledExecutorService = this.delegate;
        FutureTaskRunnable futureTaskRunnable = new FutureTaskRunnable(runnable);
        ScheduledFuture scheduledFutureScheduleAtFixedRate = scheduledExecutorService.scheduleAtFixedRate(futureTaskRunnable, j, j2, timeUnit);
        return new ScheduledFutureWrapper(futureTaskRunnable, scheduledFutureScheduleAtFixedRate);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledExecutorService scheduledExecutorService = this.delegate;
        FutureTaskRunnable futureTaskRunnable = new FutureTaskRunnable(runnable);
        ScheduledFuture scheduledFutureScheduleWithFixedDelay = scheduledExecutorService.scheduleWithFixedDelay(futureTaskRunnable, j, j2, timeUnit);
        return new ScheduledFutureWrapper(futureTaskRunnable, scheduledFutureScheduleWithFixedDelay);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ScheduledExecutorService scheduledExecutorService = this.delegate;
        ListenableTask task = new ListenableTask(callable);
        ScheduledFuture scheduledFutureSchedule = scheduledExecutorService.schedule(task, j, timeUnit);
        return new ScheduledFutureWrapper(task, scheduledFutureSchedule);
    }
}
