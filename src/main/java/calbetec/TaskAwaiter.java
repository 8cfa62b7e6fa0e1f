/*
 * Blocks until a Play services Task finishes or a time limit passes, then turns the task's state
 * into a return or an exception. Completion is watched by a continuation on a private
 * single-thread executor, and a shutdown hook thread runs ExecutorShutdownTask on that executor at
 * JVM exit.
 */
package calbetec;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    /**
     * With one thread and an unbounded queue, continuations run one at a time, and DiscardPolicy
     * silently drops any that are submitted after shutdown.
     */
    public static final ExecutorService EXECUTOR = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new CountingThreadFactory(new AtomicLong(1L)), new ThreadPoolExecutor.DiscardPolicy()));

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(EXECUTOR), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    // waits at most 3 s on the main thread and 4 s elsewhere
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(EXECUTOR, new DispatchingListener(countDownLatch, 6));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The await result is ignored and the task's state decides: success returns, cancellation
        // and failure throw, and a task still running gives TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
