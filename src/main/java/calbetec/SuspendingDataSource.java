/*
 * Pairs the abstract loadData, which takes an explicit Continuation, with a static overload that
 * only calls it on source. A null source throws NullPointerException.
 */
package calbetec;

import kotlin.coroutines.Continuation;

/**
 * A data source whose suspend loadData a SuspendCallContinuation re-enters.
 */
public abstract class SuspendingDataSource {
    public abstract Object loadData(Object key, Continuation continuation);

    public static Object loadData(SuspendingDataSource source, Object key, Continuation continuation) {
        return source.loadData(key, continuation);
    }
}
