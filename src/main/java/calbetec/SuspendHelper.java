/*
 * An abstract method taking an explicit Continuation, plus a static forwarder that calls it on the
 * given instance.
 */
package calbetec;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspend resume a ResumeContinuation re-enters.
 */
public abstract class SuspendHelper {
    public abstract Object resume(Object value, Continuation continuation);

    public static Object resume(SuspendHelper helper, Object value, Continuation continuation) {
        return helper.resume(value, continuation);
    }
}
