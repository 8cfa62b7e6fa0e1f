package calbetec;

/**
 * Continuation for DelayedRunner.runWithTimeout. Resuming re-enters that method with this instance
 * carrying the saved result and flags.
 */
public final class TimedActionContinuation extends ContinuationImpl2 {
  public Object result;

  public int resumeFlags;

  public long timeoutMillis;

  public DelayedRunner flowRunner;

  public Function0 delegate;

  public CancelLambdaHolder dispatcher;

  public final DelayedRunner runner;

  public TimedActionContinuation(DelayedRunner delayedRunner, ContinuationImpl2 continuationImpl2) {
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
