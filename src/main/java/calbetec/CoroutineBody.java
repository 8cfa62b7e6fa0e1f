/*
 * Two-argument suspend lambda that does no work. create builds a fresh instance bound to the given
 * continuation, and invoke runs that instance's body once. The body only rethrows a failed result
 * and then returns Unit. Because the body never suspends, invoke always returns Unit
 * synchronously.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Suspend lambda whose body completes immediately with {@link Unit}. */
public final class CoroutineBody extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CoroutineBody(2, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    CoroutineBody body = (CoroutineBody) create((CoroutineScope) coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // Passing Unit as the result means throwOnFailure has no failure to rethrow, so the body
    // simply returns.
    body.invokeSuspend(unit);
    return unit;
  }

  public CoroutineBody(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
