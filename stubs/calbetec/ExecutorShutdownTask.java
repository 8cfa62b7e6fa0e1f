// Stand-in for Crashlytics' shutdown-hook task (declared nowhere in the tree): it shuts down the executor that TaskAwaiter hands it.
package calbetec;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executor;

    public ExecutorShutdownTask(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        // Only shutdown() here; Crashlytics' hook then awaits termination, else shutdownNow().
        executor.shutdown();
    }
}
