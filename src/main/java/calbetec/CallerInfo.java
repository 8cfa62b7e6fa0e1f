/*
 * Bundles a suspend lambda, a CompletableDeferred, a DataStore State and a CoroutineContext into
 * one immutable record; the constructor only stores them.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CompletableDeferred;
import androidx.datastore.core.State;
import kotlin.coroutines.CoroutineContext;

public final class CallerInfo {
    public final SuspendLambda function;
    /**
     * Holds the deferred passed in as callerName; completing it releases any coroutine awaiting
     * it.
     */
    public final CompletableDeferred request;
    public final State metadata;
    /**
     * The only field rejected when null; the other three accept null.
     */
    public final CoroutineContext callerContext;

    /**
     * Only callerContext is null-checked. function is cast to SuspendLambda, so any other Function2
     * implementation throws ClassCastException.
     */
    public CallerInfo(Function2 function, CompletableDeferred callerName, State callMetadata, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.function = (SuspendLambda) function;
        this.request = callerName;
        this.metadata = callMetadata;
        this.callerContext = callerContext;
    }
}
