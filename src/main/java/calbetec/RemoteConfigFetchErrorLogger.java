/*
 * A two-argument suspend lambda that logs a failed remote-config fetch. invoke makes a fresh
 * instance through create, which stores the first argument as payload. It then runs invokeSuspend
 * on that instance with Unit and returns Unit. invokeSuspend rethrows a failed incoming result and
 * otherwise logs the payload text under the FirebaseSessions tag. It has no suspension point.
 */
package calbetec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RemoteConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so one invocation's payload never leaks into another's.
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = new RemoteConfigFetchErrorLogger(2, continuation);
        remoteConfigFetchErrorLogger.payload = obj;
        return remoteConfigFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a non-String payload throws ClassCastException
        // here.
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = (RemoteConfigFetchErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        remoteConfigFetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LogConcat.logError("Error failed to fetch the remote configs: ", (String) this.payload, "FirebaseSessions");
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }
}
