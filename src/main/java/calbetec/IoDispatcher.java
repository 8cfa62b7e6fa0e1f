/*
 * Singleton coroutine dispatcher that hands every task to the shared default scheduler with the
 * first flag set, and reports itself as Dispatchers.IO.
 */
package calbetec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // calbetec.Dispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override // calbetec.Dispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in passing true as the last flag.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override // calbetec.Dispatcher
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        // Throws for a parallelism below 1 before any other check.
        LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the scheduler's maximum pool size cannot narrow this dispatcher, so
        // the same instance is returned; smaller limits get a limited view from the superclass.
        if (i >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }

    @Override // calbetec.Dispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
