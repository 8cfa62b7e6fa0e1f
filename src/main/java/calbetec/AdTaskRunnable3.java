/*
 * Runs one static task of a2 against a stored target, picked by the task id given at construction.
 * Ids 0 through 5 each map to a fixed method, and any other id falls through to a default method,
 * so every id runs exactly one task.
 */
package calbetec;

/**
 * A {@link Runnable} that runs one of the target's static tasks, selected by task id.
 */
public final class AdTaskRunnable3  implements Runnable {

    public final int taskId;
    public final com.applovin.impl.a2 target;

    public AdTaskRunnable3(final com.applovin.impl.a2 target, final int arg) {
        this.taskId = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                com.applovin.impl.a2.OooOOO(this.target);
                return;
            case 1:
                com.applovin.impl.a2.OooOo00(this.target);
                return;
            case 2:
                com.applovin.impl.a2.OooOOOO(this.target);
                return;
            case 3:
                com.applovin.impl.a2.OooOOo0(this.target);
                return;
            case 4:
                com.applovin.impl.a2.OooOOO0(this.target);
                return;
            case 5:
                com.applovin.impl.a2.OooOO0O(this.target);
                return;
            // Any id outside 0–5, negative ones included, ends up here.
            default:
                com.applovin.impl.a2.OooOOo(this.target);
        }
    }
}
