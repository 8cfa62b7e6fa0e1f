// Stand-in for GMA's copy of Guava's listening executor service (declared nowhere in the tree), which DelegatingExecutorService implements: an ExecutorService whose submit answers listenable futures.
package calbetec;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
}
