/*
 * Suspend lambda that increments a native counter and returns the new value boxed. invoke creates
 * a fresh instance bound to the same state holder and runs it at once; the body never suspends.
 */
package calbetec;

public final class CounterIncrementCoroutine extends CoroutineImpl implements Function2 {
    public final LockOwner stateHolder;

    public CounterIncrementCoroutine(LockOwner stateHolder, Continuation2 completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CounterIncrementCoroutine(stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CounterIncrementCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any counting happens.
        ResultKt.throwIfFailed(result);

        // The counter state comes from the holder's lazy value, so the first call may initialize
        // it.
        CounterState state = (CounterState) stateHolder.counterLazy.getValue();
        int newCount = CounterState.nativeCounter.nativeIncrementAndGetCounterValue(state.handle);
        return new Integer(newCount);
    }
}
