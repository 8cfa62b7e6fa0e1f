package calbetec;

import kotlin.coroutines.Continuation;

/**
 * Callback with a continuation-taking apply step and a one-argument complete step.
 */
public interface SuspendCallback {
    Object apply(Object obj, Continuation continuation);

    Object complete(Object obj);
}
