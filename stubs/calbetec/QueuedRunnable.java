// Stand-in for an R8-merged library Runnable wrapper declared nowhere in the tree (SerialExecutor: new QueuedRunnable(task, 1)); it runs the task it wraps, as its own object so the executor can find it in its queue.
package calbetec;

public final class QueuedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public QueuedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
