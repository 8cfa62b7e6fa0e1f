/*
 * Coroutine body that links a lifecycle coroutine scope to its lifecycle or cancels it. create
 * copies the launching scope into a fresh instance's value field, and invoke runs that instance
 * once. invokeSuspend checks the lifecycle registry's state: at or beyond INITIALIZED it calls
 * onAttached with the scope, otherwise it cancels the launching scope's coroutine context.
 */
package calbetec;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleSuspendLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final LifecycleCoroutineScopeImpl lifecycleScope;

    public LifecycleSuspendLambda(LifecycleCoroutineScopeImpl lifecycleScope, Continuation2 continuation2) {
        super(2, continuation2);
        this.lifecycleScope = lifecycleScope;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LifecycleSuspendLambda lifecycleSuspendLambda = new LifecycleSuspendLambda(this.lifecycleScope, continuation2);
        // The launching scope is stored here so invokeSuspend can cancel its context.
        lifecycleSuspendLambda.value = obj;
        return lifecycleSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = (Continuation2) obj2;

        LifecycleSuspendLambda lifecycleSuspendLambda = (LifecycleSuspendLambda) create((CoroutineScope) obj, continuation2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is discarded and invoke returns Unit.
        lifecycleSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        GeneralUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // A compareTo result of zero or more means the state is ordered at or after INITIALIZED.
        if (((LifecycleRegistry) this.lifecycleScope.lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            this.lifecycleScope.lifecycle.onAttached(this.lifecycleScope);
        } else {
            BundleCodec.cancel(coroutineScope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
