package calbetec;

import java.util.concurrent.Executor;

public final class CoroutineExecutor implements Executor {
    public final Dispatcher dispatcher;

    public CoroutineExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.Instance;
        Dispatcher dispatcher = this.dispatcher;
        // Runs the task inline on the calling thread when the dispatcher says the empty context
        // needs no dispatch. Otherwise the dispatcher runs it.
        if (CoroutineHelper.isDispatchNeeded(dispatcher, emptyCoroutineContext)) {
            CoroutineHelper.dispatch(dispatcher, emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
