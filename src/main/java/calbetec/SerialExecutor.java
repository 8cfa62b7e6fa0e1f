/*
 * Runs submitted tasks one after another on a delegate executor. Tasks are added to a queue whose
 * own lock guards the queue, the state and the run count. The worker is handed to the delegate
 * only when no worker is already queued or running. The state moves from IDLE to QUEUING while the
 * worker is being submitted, and to QUEUED if submission returns before the worker has run. A
 * rejected submission takes its task back out of the queue and rethrows.
 */
package calbetec;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/** Executor ensuring that all Runnables submitted are executed in order. */
public final class SerialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

  public final Executor delegate;
  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

  /** Holds the current state of execution, synchronized by {@code queue}. */
  public WorkState workerRunningState = WorkState.IDLE;

  /**
   * Compared before and after handing the worker to the delegate to tell whether the worker has
   * run in between.
   */
  public long workerRunCount = 0;

  public final QueueRunner worker = new QueueRunner(this);

  public SerialExecutor(Executor delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override // java.util.concurrent.Executor
  public void execute(final Runnable task) {
    Runnable submittedTask;
    long oldRunCount;
    Preconditions.checkNotNull(task);
    synchronized (this.queue) {
      // Here the task joins the queue unwrapped and no new worker is submitted.
      if (this.workerRunningState == WorkState.RUNNING || this.workerRunningState == WorkState.QUEUED) {
        this.queue.add(task);
        return;
      }
      oldRunCount = this.workerRunCount;
      // Wrapping the task gives a distinct object, so removeLastOccurrence can find exactly this
      // submission if the delegate rejects the worker.
      submittedTask = new QueuedRunnable(task, 1);
      this.queue.add(submittedTask);
      this.workerRunningState = WorkState.QUEUING;
    }
    try {
      this.delegate.execute(this.worker);
      // This first read is taken without the lock as a quick check; it is repeated under the lock
      // before the state changes.
      if (this.workerRunningState == WorkState.QUEUING) {
        synchronized (this.queue) {
          // A changed run count means the worker already started in between, so the state must not
          // be set back to QUEUED.
          if (this.workerRunCount == oldRunCount && this.workerRunningState == WorkState.QUEUING) {
            this.workerRunningState = WorkState.QUEUED;
          }
        }
      }
    } catch (RuntimeException | Error t) {
      synchronized (this.queue) {
        // The task is removed only while no worker has taken over. A RejectedExecutionException is
        // swallowed only when removal failed, because a running worker then still owns the task;
        // every other throwable is rethrown.
        boolean removed = (this.workerRunningState == WorkState.IDLE || this.workerRunningState == WorkState.QUEUING) && this.queue.removeLastOccurrence(submittedTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
    }
  }

  @Override // java.lang.Object
  public String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
  }
}
