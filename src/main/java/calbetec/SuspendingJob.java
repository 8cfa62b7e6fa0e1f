/*
 * Runs a suspend block as a job that does nothing until onStart: the constructor builds the
 * block's continuation without running it, and onStart intercepts and resumes it through the
 * context's dispatcher. If dispatching throws, the job is completed with the failure and the cause
 * is rethrown.
 */
package calbetec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.DispatchException;

public final class SuspendingJob extends ErrorLoggingHandler {

    public final Continuation deferred;

    public SuspendingJob(CoroutineContext parent, Function2 block) {
        super(parent, false);
        // Both the receiver and the completion are this job, so the block's return value or
        // exception completes the job.
        this.deferred = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.deferred;
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped so that the job fails with, and rethrows, the
            // underlying cause.
            if (cause instanceof DispatchException) {
                cause = cause.getCause();
            }
            resumeWith(ResultKt.createFailure(cause));
            // sneakyThrow never returns; the outer throw only tells the compiler that this branch
            // ends here.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
