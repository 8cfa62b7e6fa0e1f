/*
 * A single method that takes an argument and an explicit Continuation and returns an untyped
 * result.
 */
package calbetec;

import kotlin.coroutines.Continuation;

/**
 * The suspend operation whose state a ContinuationState keeps; a resume re-enters execute.
 */
public interface SuspendingOperation {
    Object execute(Object arg, Continuation continuation);
}
