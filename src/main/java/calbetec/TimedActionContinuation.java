/*
 * Suspension state for DelayedRunner.runWithTimeout, keeping that call's values across a
 * suspension; invokeSuspend feeds the resumed result back into runWithTimeout.
 */
package calbetec;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class TimedActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * Resume value, stored before re-entering the runner.
   */
  public Object result;

  public int resumeFlags;

  public long timeoutMillis;

  public DelayedRunner flowRunner;

  public Function0 delegate;

  public Ref.ObjectRef dispatcher;

  public final DelayedRunner runner;

  public TimedActionContinuation(DelayedRunner delayedRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2) {
    super(continuationImpl2);
    runner = delayedRunner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed before handing control back to the runner.
    resumeFlags |= Integer.MIN_VALUE;
    return runner.runWithTimeout(0L, null, this);
  }
}
