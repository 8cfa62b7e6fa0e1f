/*
 * A Kotlin suspend lambda that maps a SharingCommand to a Boolean: true for any command other than
 * START, and false for START. It returns before it could ever suspend. invoke builds a fresh
 * instance through create, which stores the command in result, and then runs invokeSuspend on that
 * copy.
 */
package calbetec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AwaitStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public AwaitStartCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 matches the two arguments invoke receives: the command and the continuation.
        AwaitStartCoroutine awaitStartCoroutine = new AwaitStartCoroutine(2, continuation);
        awaitStartCoroutine.result = obj;
        return awaitStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitStartCoroutine) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed resume never reaches the
        // comparison.
        ResultKt.throwOnFailure(obj);
        if (((SharingCommand) this.result) != SharingCommand.START) {
            return true;
        }
        return false;
    }
}
