// Stand-in for the worker of the sequential executor that SerialExecutor copies (declared nowhere in the tree): it runs the queued tasks in order until the queue is empty.
package calbetec;

import java.util.logging.Level;

public final class QueueRunner implements Runnable {
    public final SerialExecutor executor;

    public QueueRunner(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    // Unlike Guava's QueueWorker, a worker that finds the state already RUNNING on
                    // its first pass goes on here instead of returning.
                    if (executor.workerRunningState != WorkState.RUNNING) {
                        executor.workerRunCount++;
                        executor.workerRunningState = WorkState.RUNNING;
                    }
                    task = executor.queue.poll();
                    if (task == null) {
                        executor.workerRunningState = WorkState.IDLE;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
