/*
 * Handler on a given Looper that receives TaskResult messages for a LoadTask. A result message
 * passes the first data item to the task's loader as a cancellation or as a completion, releases
 * the task's done latch and marks the task FINISHED.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public final class AsyncLoaderHandler extends Handler {
    public AsyncLoaderHandler(Looper looper) {
        super(looper);
    }

    // what == 1 delivers the result, what == 2 is a progress update.
    @Override
    public final void handleMessage(Message message) {
        TaskResult result = (TaskResult) message.obj;
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            // A progress message only dereferences the task, throwing NullPointerException if it
            // is null, and then returns.
            result.task.getClass();
            return;
        }
        LoadTask task = result.task;
        Object obj = result.data[0];
        // The cancelled flag is read when the message is delivered, so a task cancelled after its
        // work ended is still reported as cancelled.
        if (task.cancelled.get()) {
            CountDownLatch countDownLatch = task.done;
            try {
                task.loader.dispatchOnCancelled(task, obj);
            } finally {
                // Counting down in finally releases any thread waiting on done even if the loader
                // callback throws.
                countDownLatch.countDown();
            }
        } else {
            CountDownLatch countDownLatch2 = task.done;
            try {
                task.loader.dispatchOnLoadComplete(task, obj);
            } finally {
                countDownLatch2.countDown();
            }
        }
        // Status becomes FINISHED only when the callback returns normally; if it throws, the latch
        // is released but the status stays as it was.
        task.status = TaskState.FINISHED;
    }
}
