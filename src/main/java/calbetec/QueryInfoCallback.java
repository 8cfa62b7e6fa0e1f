/*
 * Takes the outcome of one query-info generation request and records it in a QueryHolder: a
 * success puts the generated query string into the logger's results map under this callback's
 * signal, and a failure stores the message as the logger's error. In both cases it then lowers the
 * holder's pending counter under that counter's lock, and the call that brings the count to zero
 * or below runs the completion runnable, if one is set. holder and signal must be assigned before
 * the SDK delivers a result.
 */
package calbetec;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.util.HashMap;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final int mode;
    /**
     * Must be set before a result arrives; if it is null, both handlers throw
     * NullPointerException.
     */
    public QueryHolder holder;
    /**
     * Key for the stored query; a repeated signal makes the later put replace the earlier entry.
     */
    public String signal;

    public QueryInfoCallback(int i) {
        this.mode = i;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String str) {
        // Both branches do the same work, so the mode does not change the outcome.
        switch (this.mode) {
            case 0:
                QueryHolder queryHolder = this.holder;
                ((EventLogger) queryHolder.logger).errorMessage = str;
                PendingCounter pendingCounter = (PendingCounter) queryHolder.counter;
                // The lock makes the decrement and the zero check one step across threads; for
                // example, with pending at 2 the first result leaves 1 and returns, and the second
                // leaves 0 and runs the completion.
                synchronized (pendingCounter) {
                    int i = pendingCounter.pending - 1;
                    pendingCounter.pending = i;
                    // The test is <= 0 rather than == 0, so a result that arrives after the count
                    // is used up runs the completion again.
                    if (i <= 0) {
                        CallbackRunnable callbackRunnable = (CallbackRunnable) pendingCounter.completion;
                        if (callbackRunnable != null) {
                            // The completion runs while the counter's lock is still held.
                            callbackRunnable.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                // Same steps as mode 0.
                QueryHolder queryHolder2 = this.holder;
                ((EventLogger) queryHolder2.logger).errorMessage = str;
                PendingCounter pendingCounter2 = (PendingCounter) queryHolder2.counter;
                synchronized (pendingCounter2) {
                    int i2 = pendingCounter2.pending - 1;
                    pendingCounter2.pending = i2;
                    if (i2 <= 0) {
                        CallbackRunnable callbackRunnable2 = (CallbackRunnable) pendingCounter2.completion;
                        if (callbackRunnable2 != null) {
                            callbackRunnable2.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.mode) {
            case 0:
                String query = queryInfo.getQuery();
                QueryHolder queryHolder = this.holder;
                String str = this.signal;
                ((HashMap) ((EventLogger) queryHolder.logger).results).put(str, query);
                PendingCounter pendingCounter = (PendingCounter) queryHolder.counter;
                synchronized (pendingCounter) {
                    int i = pendingCounter.pending - 1;
                    pendingCounter.pending = i;
                    if (i <= 0) {
                        CallbackRunnable callbackRunnable = (CallbackRunnable) pendingCounter.completion;
                        if (callbackRunnable != null) {
                            callbackRunnable.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                String query2 = queryInfo.getQuery();
                QueryHolder queryHolder2 = this.holder;
                String str2 = this.signal;
                ((HashMap) ((EventLogger) queryHolder2.logger).results).put(str2, query2);
                PendingCounter pendingCounter2 = (PendingCounter) queryHolder2.counter;
                synchronized (pendingCounter2) {
                    int i2 = pendingCounter2.pending - 1;
                    pendingCounter2.pending = i2;
                    if (i2 <= 0) {
                        CallbackRunnable callbackRunnable2 = (CallbackRunnable) pendingCounter2.completion;
                        if (callbackRunnable2 != null) {
                            callbackRunnable2.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
