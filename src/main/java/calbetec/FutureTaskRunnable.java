/*
 * Wraps a Runnable as a Guava AbstractFuture, so running the task and seeing its failure both go
 * through one object. If the task throws, run records the throwable on the future and then
 * rethrows it to the caller.
 */
package calbetec;

import com.google.common.util.concurrent.AbstractFuture;

public final class FutureTaskRunnable extends AbstractFuture implements Runnable {
    public final Runnable task;

    public FutureTaskRunnable(Runnable runnable) {
        // rejects null
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        String valueOf = String.valueOf(this.task);
        // The capacity is the task text length plus 7, the six characters of "task=[" and the
        // closing bracket.
        StringBuilder sb = new StringBuilder(valueOf.length() + 7);
        sb.append("task=[");
        sb.append(valueOf);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // The failure is stored on the future before it is rethrown, so code waiting on the
            // future sees the exception even though run also throws.
            setException(th);
            Object marker = Signals.marker;
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            } else if (th instanceof Error) {
                throw ((Error) th);
            } else {
                // Checked throwables are wrapped because run cannot declare them.
                throw new RuntimeException(th);
            }
        }
    }
}
