/*
 * A Runnable that runs one of several static operations on a com.applovin.impl.sdk.k instance,
 * chosen by a task id fixed at construction.
 */
package calbetec;

public final class ScreenTaskRunner implements Runnable {
    public final com.applovin.impl.sdk.k target;

    public final int taskId;

    public ScreenTaskRunner(final int taskId, final com.applovin.impl.sdk.k target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        final int taskId = this.taskId;
        // Ids 0 to 3 each call a different static method on k, 4 calls k2, and any other id,
        // including negatives, falls through to n8.
        switch (taskId) {
            case 0: {
                com.applovin.impl.sdk.k.OooO0Oo(this.target);
                break;
            }
            case 1: {
                com.applovin.impl.sdk.k.OooO0OO(this.target);
                break;
            }
            case 2: {
                com.applovin.impl.sdk.k.OooO0o0(this.target);
                break;
            }
            case 3: {
                com.applovin.impl.sdk.k.OooO0o(this.target);
                break;
            }
            case 4: {
                com.applovin.impl.k2.OooO00o(this.target);
                break;
            }
            default: {
                com.applovin.impl.n8.OooO00o(this.target);
            }
        }
    }
}
