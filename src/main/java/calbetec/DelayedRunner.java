/*
 * Declares two entry points shaped the way Kotlin suspend functions look from Java: each returns
 * Object and takes a Continuation last. runWithTimeout also takes a millisecond limit and a block.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The runner whose suspend calls ResumableContinuation and TimedActionContinuation re-enter.
 */
public interface DelayedRunner {
    Object execute(Continuation continuation);

    Object runWithTimeout(long timeoutMillis, Function0 block, Continuation continuation);
}
