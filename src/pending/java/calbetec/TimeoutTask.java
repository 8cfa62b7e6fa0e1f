/*
 * Runnable scoped task that, when run, cancels itself with a CancelledException naming the timeout
 * in milliseconds. describe appends that timeout to the inherited description.
 */
package calbetec;

public final class TimeoutTask extends ScopedTask implements Runnable {
    public final long timeoutMillis;

    public TimeoutTask(long j, Resumable context) {
        // The resumable serves both as the parent and as the source of the task's context.
        super(context, context.getContext());
        this.timeoutMillis = j;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + this.timeoutMillis + ")";
    }

    @Override
    public final void run() {
        DelaySupport.delayOf(this.scopeContext);
        StringBuilder sb = new StringBuilder("Timed out waiting for ");
        // The exception carries this task, so the cancellation can be traced back to the timeout
        // that fired.
        cancelWith(new CancelledException(ToStringHelper.appendAndBuild(this.timeoutMillis, " ms", sb), this));
    }
}
