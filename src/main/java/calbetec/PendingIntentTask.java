/*
 * Pairs an Intent with a fresh TaskCompletionSource per instance, through whose Task a result for
 * it can be delivered.
 */
package calbetec;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentTask {
    public final Intent intent;
    public final TaskCompletionSource completionSource = new TaskCompletionSource();

    public PendingIntentTask(Intent intent) {
        this.intent = intent;
    }
}
