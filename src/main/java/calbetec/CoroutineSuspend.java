/*
 * Suspend lambda of two arguments bound to a CoroutineHost; the first argument becomes the
 * receiver, which is read back as a CoroutineScope.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CoroutineSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineHost scope;

    public CoroutineSuspend(CoroutineHost coroutineHost, Continuation continuation2) {
        super(2, continuation2);
        this.scope = coroutineHost;
    }

    public Object receiver;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CoroutineSuspend coroutineSuspend = new CoroutineSuspend(this.scope, continuation2);
        coroutineSuspend.receiver = obj;
        return coroutineSuspend;
    }

    /**
     * Casts its arguments to CoroutineScope and Continuation, so arguments of other types fail
     * with ClassCastException before the body runs.
     */
    @Override // calbetec.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((CoroutineSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the resumed value is a failed Result, before the receiver is
        // read.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        throw null;
    }
}
