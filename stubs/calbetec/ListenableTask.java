// Stand-in for Guava's package-private TrustedListenableFutureTask as GMA's executor copies use it (declared nowhere in the tree): a FutureTask that runs its listeners once done.
package calbetec;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class ListenableTask extends FutureTask implements ListenableFuture {
    public final ExecutionList listeners = new ExecutionList();

    public ListenableTask(Callable callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    protected void done() {
        listeners.execute();
    }
}
