/*
 * Adapts a c task to Runnable, holding a dispatch id that run uses to choose which of two calls it
 * makes on that task.
 */
package calbetec;

import com.mbridge.msdk.config.component.common.network.retry.c;

public final class RetryRunnable implements Runnable {
    public final int dispatchId;
    public final c retryTask;

    public RetryRunnable(c retryTask, int dispatchId) {
        this.dispatchId = dispatchId;
        this.retryTask = retryTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 calls the task's own c(); every other id, negatives included, passes the task to
        // the static OooO00o instead.
        switch (this.dispatchId) {
            case 0:
                this.retryTask.c();
                return;
            default:
                c.OooO00o(this.retryTask);
                return;
        }
    }
}
