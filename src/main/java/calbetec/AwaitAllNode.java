/*
 * Completion handler for one awaited deferred, several of which share one counter and one
 * continuation. A failure tries to resume the continuation with that exception and, if that resume
 * wins, disposes the handles of all nodes through the stored disposer. A normal completion lowers
 * the shared counter, and only the node that brings it to zero collects the results and resumes
 * the continuation with them as a list. The disposer is stored separately through its updater and
 * may still be null when a failure arrives.
 */
package calbetec;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobNode;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllNode extends JobNode {
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    public DisposableHandle handle;
    private volatile Object _disposer$volatile;
    public final AwaitAllCounter state;
    public final CancellableContinuation continuation;

    public AwaitAllNode(AwaitAllCounter awaitAllCounter, CancellableContinuation cancellableContinuation) {
        super();
        this.state = awaitAllCounter;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (th != null) {
            cancellableContinuation.getClass();
            Object token = cancellableContinuation.tryResumeWithException(th);
            // A null token means the continuation was already resumed or cancelled, so only the
            // first failure resumes it and later ones return here.
            if (token != null) {
                cancellableContinuation.completeResume(token);
                DisposeHandlersOnCancel disposeHandlersOnCancel = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                // If no disposer has been stored yet, the other handlers are left in place.
                if (disposeHandlersOnCancel == null) {
                    return;
                }
                disposeHandlersOnCancel.disposeAll();
                return;
            }
            return;
        }
        // Only the last completed deferred resumes the continuation with all results
        if (AwaitAllCounter.notCompletedCountUpdater.decrementAndGet(this.state) != 0) {
            return;
        }
        AwaitAllCounter awaitAllCounter = this.state;
        Deferred[] deferredArr = awaitAllCounter.deferreds;
        // Results are gathered in the order of the deferreds array, not in the order the deferreds
        // completed.
        ArrayList arrayList = new ArrayList(deferredArr.length);
        for (Deferred deferred : deferredArr) {
            arrayList.add(deferred.getCompleted());
        }
        cancellableContinuation.resumeWith(arrayList);
    }
}
