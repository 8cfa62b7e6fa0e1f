/*
 * Coroutine that turns a two-argument block into an unstarted continuation when it is built, then
 * dispatches that continuation through its context's interceptor when it starts. The coroutine
 * itself is passed as both receiver and completion, so the block's result completes this
 * coroutine.
 */
package calbetec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.DispatchException;
import kotlin.Unit;

public final class CoroutineTask extends AbstractCoroutine {
    public final Continuation body;

    public CoroutineTask(CoroutineContext context, Function2 block) {
        // Passing active as false leaves the coroutine in the new state, so onStart runs only when
        // it is started.
        super(context, true, false);
        this.body = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        Continuation cont = this.body;
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(cont);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable error) {
            // A DispatchException wraps the dispatcher's real failure, so its cause is unwrapped
            // before the coroutine is completed with that failure and it is rethrown to whoever
            // started it.
            Throwable cause = error instanceof DispatchException ? error.getCause() : error;
            resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
