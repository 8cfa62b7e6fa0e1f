/*
 * Runs coroutine tasks on an Android Handler's looper. dispatch posts a runnable, and delays and
 * timeouts use postDelayed. When the handler rejects a post because its looper is quitting, the
 * coroutine's job is cancelled and the task is handed to DefaultScheduler so it still runs. A
 * non-immediate instance builds an immediate twin on the same handler, and the twin skips dispatch
 * when already on that looper.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher extends Dispatcher implements Delay {
    public final Handler handler;
    public final boolean immediate;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, boolean z) {
        this.handler = handler;
        this.immediate = z;
        // An immediate instance is its own twin, so construction adds at most one extra instance.
        this.immediateDispatcher = z ? this : new HandlerDispatcher(handler, true);
    }

    @Override
    public void scheduleResumeAfterDelay(long j, CancellableContinuation cancellableContinuation) {
        final TaskRunnable6 taskRunnable6 = new TaskRunnable6(22, cancellableContinuation, this);
        // Caps the delay at Long.MAX_VALUE / 2
        if (j > 4611686018427387903L) {
            j = 4611686018427387903L;
        }
        // postDelayed adds the delay to the current uptime, and the cap keeps that sum from
        // overflowing a long. Only a successful post registers the cancellation handler.
        if (this.handler.postDelayed(taskRunnable6, j)) {
            cancellableContinuation.invokeOnCancellation(new DispatchFunction2(5, this, taskRunnable6));
        } else {
            dispatchRejected(cancellableContinuation.context, taskRunnable6);
        }
    }

    @Override
    public Disposable2 invokeOnTimeout(long j, TimeoutTask timeoutTask, CoroutineContext coroutineContext) {
        if (j > 4611686018427387903L) {
            j = 4611686018427387903L;
        }
        if (this.handler.postDelayed(timeoutTask, j)) {
            return new HandlerDisposable(0, this, timeoutTask);
        }
        dispatchRejected(coroutineContext, timeoutTask);
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        if (this.handler.post(runnable)) {
            return;
        }
        dispatchRejected(coroutineContext, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // With immediate false this is always true. With immediate true on the handler's own
        // looper it is false, so the block runs in place without posting.
        return !this.immediate || !Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper());
    }

    @Override
    public Dispatcher limitedParallelism(int i) {
        ParallelismChecks.checkParallelism(1);
        return this;
    }

    @Override
    public String toString() {
        BackgroundDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        HandlerDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        String str = null;
        // The main dispatcher prints "Dispatchers.Main" and its twin "Dispatchers.Main.immediate".
        // Any other instance prints the handler's string, with ".immediate" appended when
        // immediate.
        if (this == mainDispatcher) {
            str = "Dispatchers.Main";
        } else {
            HandlerDispatcher handlerDispatcher = null;
            try {
                handlerDispatcher = mainDispatcher.immediateDispatcher;
            } catch (UnsupportedOperationException e) {
            }
            if (this == handlerDispatcher) {
                str = "Dispatchers.Main.immediate";
            }
        }
        if (str == null) {
            if (this.immediate) {
                return AnalyticsLogger.appendSuffix(this.handler.toString(), ".immediate");
            }
            return this.handler.toString();
        }
        return str;
    }

    public final void dispatchRejected(CoroutineContext coroutineContext, Runnable runnable) {
        BundleCodec.cancelJobOnRejection(coroutineContext, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        BackgroundDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        DefaultScheduler.INSTANCE.dispatch(coroutineContext, runnable);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares handler identity and the immediate flag. hashCode matches this by
        // combining identityHashCode with Boolean's hash values 1231 and 1237.
        return (obj instanceof HandlerDispatcher) && ((HandlerDispatcher) obj).handler == this.handler && ((HandlerDispatcher) obj).immediate == this.immediate;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(this.handler) ^ (this.immediate ? 1231 : 1237));
    }
}
