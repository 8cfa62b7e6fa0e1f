package calbetec;

/** Suspend lambda whose body completes immediately with {@link Unit}. */
public final class CoroutineBody extends SuspendLambda implements Function2 {
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the result passed in is a failure. Otherwise the body ends at once.
    GeneralUtils.throwIfFailed($result);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    return new CoroutineBody(2, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    // Makes a fresh instance on every call and runs it with Unit as the starting result.
    CoroutineBody body = (CoroutineBody) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
    Unit unit = Unit.INSTANCE;
    body.invokeSuspend(unit);
    return unit;
  }

  public CoroutineBody(int arity, Continuation2 continuation) {
    super(arity, continuation);
  }
}
