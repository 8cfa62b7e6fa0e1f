/*
 * Coroutine with no channel of its own: send, receive, trySend, tryReceive and iteration all pass
 * straight to the wrapped Job, and the coroutine's lifecycle is mirrored onto that Job. Normal
 * completion closes the delegate, and cancellation cancels the delegate with the same cause before
 * cancelling the coroutine itself. registerHandler installs a single close handler in the
 * delegate's shared atomic slot.
 */
package calbetec;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Coroutine that forwards its channel operations to a delegate.
public final class DeferredCoroutine extends BaseCoroutine implements ChannelScope, CoroutineChannel {
    public final Job delegate;

    public DeferredCoroutine(CoroutineContext parentContext, Job job) {
        super(parentContext, true);
        delegate = job;
    }

    @Override
    public Object send(Object value, Continuation2 suspendContinuation) {
        return delegate.send(value, suspendContinuation);
    }

    @Override
    public Object receive(ReceiveContinuation continuation) {
        return Job.receiveFrom(delegate, continuation);
    }

    @Override
    public Object trySend(Object element) {
        return delegate.trySend(element);
    }

    @Override
    public Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public void cancelInternal(CancellationException cancellationException) {
        // One cause object goes to the delegate first and then to this coroutine, so both end with
        // an identical cause.
        final CancellationException cause = JobRegistry.ensureCancellationException(this, cancellationException);
        delegate.closeOrCancel(true, cause);
        cancelCoroutine(cause);
    }

    @Override
    public void onCompleted(Object unit) {
        // Passing null closes the delegate normally, with no failure cause.
        delegate.close(null);
    }

    @Override
    public void onCancelled(boolean cause, Throwable throwable) {
        // Report the failure only if the delegate did not take it and nobody handled it
        if (!delegate.closeOrCancel(false, throwable) && !cause) {
            ColorUtils.handleCoroutineException(context, throwable);
        }
    }

    public boolean tryCompleteExceptionally(Throwable exception) {
        return delegate.closeOrCancel(false, exception);
    }

    @Override
    public void cancel(CancellationException cancel) {
        // Once the coroutine is cancelled, later cancel calls do nothing.
        if (isCancelled()) return;
        // A null argument is replaced by a CoroutineCancelledException that carries this
        // coroutine's cancellation message.
        if (cancel == null) cancel = new CoroutineCancelledException(cancellationMessage(), null, this);
        cancelInternal(cancel);
    }

    @Override
    public ChildIterator iterator() {
        return new ChildIterator(delegate);
    }

    // Installs the close handler on the delegate; runs it at once if the delegate is already closed.
    public void registerHandler(CloseHandler block) {
        AtomicReferenceFieldUpdater updater;
        // First phase: claim the empty slot with a CAS. The loop repeats only while the slot reads
        // null, so it ends as soon as any other value occupies the slot.
        do {
            updater = Job.CLOSE_HANDLER;
            if (updater.compareAndSet(delegate, null, block)) {
                return;
            }
        } while (updater.get(delegate) == null);
        Object current;
        // Second phase: if the delegate is already closed, the CLOSED marker is swapped for
        // INVOKED, and block runs at once with the delegate's close cause. Only one caller can win
        // that swap.
        while (true) {
            current = updater.get(delegate);
            MarkerSymbol closedMarker = ChannelMarkers.CLOSE_HANDLER_CLOSED;
            // Any value other than the CLOSED marker is left for the error checks below.
            if (current != closedMarker) {
                break;
            }
            MarkerSymbol invokedMarker = ChannelMarkers.CLOSE_HANDLER_INVOKED;
            do {
                if (updater.compareAndSet(delegate, closedMarker, invokedMarker)) {
                    block.invoke(delegate.closeCause());
                    return;
                }
            } while (updater.get(delegate) == closedMarker);
        }
        // INVOKED means an earlier handler has already run; any other value is a handler that is
        // still registered. In both cases a second registration throws IllegalStateException.
        if (current == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }
}
