/*
 * Wraps a Runnable in an AbstractOwnableSynchronizer so an owner thread can be recorded on it;
 * toString delegates to the wrapped task.
 */
package calbetec;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final Runnable target;

    public ThreadOwnedTask(Runnable task) {
        this.target = task;
    }

    /**
     * Static helper that gives outside code access to the protected setExclusiveOwnerThread.
     */
    public static void setOwnerThread(ThreadOwnedTask task, Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }
}
