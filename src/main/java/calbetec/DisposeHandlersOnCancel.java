/*
 * Cancel handler holding every completion node of one wait. When the continuation is cancelled, or
 * a node reports a failure, it disposes each node's handle so that no node calls back afterwards.
 */
package calbetec;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final AwaitAllNode[] nodes;

    public DisposeHandlersOnCancel(AwaitAllNode[] awaitAllNodeArr) {
        this.nodes = awaitAllNodeArr;
    }

    @Override // calbetec.CancelHandler
    public final void onCancellation(Throwable th) {
        disposeAll();
    }

    public final void disposeAll() {
        for (AwaitAllNode awaitAllNode : this.nodes) {
            DisposableHandle disposable2 = awaitAllNode.handle;
            // A node whose handle was never assigned throws here, which stops the loop before the
            // later nodes are disposed.
            if (disposable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            disposable2.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.nodes + "]";
    }
}
