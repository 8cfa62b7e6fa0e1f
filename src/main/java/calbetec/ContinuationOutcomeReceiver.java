/*
 * Connects an Android OutcomeReceiver callback to a suspended coroutine. The inherited atomic flag
 * starts false, and the first of onResult or onError to flip it resumes the continuation. Every
 * later callback is ignored, so the continuation is resumed at most once.
 */
package calbetec;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable p) {
        if (compareAndSet(false, true)) {
            // The throwable is wrapped as a failure result, so the suspended caller sees p thrown
            // instead of receiving a value.
            this.continuation.resumeWith(ResultKt.createFailure(p));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
