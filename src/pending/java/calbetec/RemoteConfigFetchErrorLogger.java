package calbetec;

/**
 * Coroutine body that logs a failed remote config fetch. The payload holds the error message
 * passed in as the first argument.
 */
public final class RemoteConfigFetchErrorLogger extends SuspendLambda implements Function2 {
    public Object payload;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = new RemoteConfigFetchErrorLogger(2, continuation);
        remoteConfigFetchErrorLogger.payload = obj;
        return remoteConfigFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String. The body runs at once, and the call always returns
        // Unit.
        RemoteConfigFetchErrorLogger remoteConfigFetchErrorLogger = (RemoteConfigFetchErrorLogger) create((String) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        remoteConfigFetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here and nothing is logged.
        ResultKt.throwIfFailed(obj);
        Utils.logError("Error failed to fetch the remote configs: ", (String) this.payload, "FirebaseSessions");
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchErrorLogger(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
