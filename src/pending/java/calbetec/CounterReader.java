/*
 * Coroutine body that reads a native counter's current value. invoke creates a fresh instance for
 * the given continuation and runs it at once. invokeSuspend rethrows any failure carried in the
 * resumed result, then fetches the counter from the owner's holder. It passes the counter's handle
 * to the native bridge and returns the value boxed as an Integer.
 */
package calbetec;

public final class CounterReader
extends SuspendLambda
implements Function2 {
    public final LockOwner owner;

    public CounterReader(LockOwner lockOwner, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.owner = lockOwner;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CounterReader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        object = (CoroutineScope)object;
        continuation = (Continuation)continuation;
        return ((CounterReader)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // This check has to come first so a failure passed in from the previous step is thrown
        // instead of being treated as a value.
        GeneralUtils.throwIfFailed(object);
        NativeCounter counter = (NativeCounter)this.owner.counter.getValue();
        int n = NativeCounter.bridge.nativeGetCounterValue(counter.handle);
        return n;
    }
}
