// Stand-in for an R8-merged Play services task continuation (declared nowhere in the tree), built with a kind: kind 6 (TaskAwaiter) releases the latch it holds once the task completes.
package calbetec;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class DispatchingListener implements Continuation {
    public final Object target;
    public final int kind;

    public DispatchingListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 6:
                ((CountDownLatch) target).countDown();
                return null;
            default:
                throw new IllegalArgumentException("no continuation of kind " + kind);
        }
    }
}
