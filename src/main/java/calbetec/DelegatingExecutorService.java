/*
 * Wraps an ExecutorService so that submitted tasks produce ListenableTask futures.
 * AbstractExecutorService's submit methods call newTaskFor, which wraps each Callable (or a
 * Runnable plus a result through Executors.callable) in a ListenableTask and then hands it to
 * execute, which forwards it to the delegate. Shutdown, termination and await calls go straight to
 * the delegate, so both objects share one lifecycle.
 */
package calbetec;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements ListeningExecutor {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // getClass() dereferences the argument, so a null delegate fails here with
        // NullPointerException rather than at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Runs the command as given; only the submit paths wrap tasks, so plain execute yields no
        // future.
        this.delegate.execute(command);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new ListenableTask(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new ListenableTask(Executors.callable(runnable, value));
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final ListenableFuture submitListenable(Callable callable) {
        // The cast relies on newTaskFor having produced a ListenableTask, and it holds only while
        // ListenableTask is a ListenableFuture.
        return (ListenableFuture) super.submit(callable);
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = super.toString();
        String valueOf2 = String.valueOf(this.delegate);
        // The result has the form base[delegate]; the capacity covers both strings plus the two
        // brackets.
        StringBuilder sb = new StringBuilder(valueOf2.length() + (valueOf.length() + 2));
        sb.append(valueOf);
        sb.append("[");
        sb.append(valueOf2);
        sb.append("]");
        return sb.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // The returned tasks that never started are the ListenableTask wrappers created by submit,
        // not the caller's original tasks.
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        return (ListenableFuture) super.submit(runnable, result);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
