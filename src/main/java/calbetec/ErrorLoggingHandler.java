/*
 * Coroutine that sends a failing job's exception to the exception handling of its own context and
 * reports it as handled. The constructor always initializes the parent job and takes z as the
 * active flag.
 */
package calbetec;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorLoggingHandler extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }

    public ErrorLoggingHandler(CoroutineContext executionContext, boolean z) {
        super(executionContext, true, z);
    }
}
