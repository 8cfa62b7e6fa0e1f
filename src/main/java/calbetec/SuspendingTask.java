/*
 * Pairs the abstract invokeSuspending with a static overload that forwards the call unchanged,
 * flags included. What flags means is left to the implementation.
 */
package calbetec;

import kotlin.coroutines.Continuation;

/**
 * The task whose suspend invokeSuspending a CoroutineContinuationImpl re-enters.
 */
public abstract class SuspendingTask {
    public abstract Object invokeSuspending(Object arg, int flags, Continuation continuation);

    public static Object invokeSuspending(SuspendingTask task, Object arg, int flags, Continuation continuation) {
        return task.invokeSuspending(arg, flags, continuation);
    }
}
