package calbetec;

public final class AwaitStartCoroutine extends SuspendBlock implements BinaryFunction {
    public Object result;

    public AwaitStartCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps each invocation's result separate.
        AwaitStartCoroutine awaitStartCoroutine = new AwaitStartCoroutine(2, continuation);
        awaitStartCoroutine.result = obj;
        return awaitStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitStartCoroutine) create((StartState) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is read.
        GeneralUtils.throwIfFailed(obj);
        // True for any state other than START, false for START.
        if (((StartState) this.result) != StartState.START) {
            return true;
        }
        return false;
    }
}
