/*
 * Adapts a coroutine dispatcher to the java.util.concurrent Executor interface, so Executor-based
 * code can hand tasks to it.
 */
package calbetec;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public final class CoroutineExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public CoroutineExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.Instance;
        CoroutineDispatcher dispatcher = this.dispatcher;
        // The dispatcher is asked with an empty context. When it reports that no dispatch is
        // needed, the task runs at once on the calling thread instead of being queued.
        if (dispatcher.isDispatchNeeded(emptyCoroutineContext)) {
            dispatcher.dispatch(emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
