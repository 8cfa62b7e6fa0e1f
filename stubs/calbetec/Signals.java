// Stand-in for a library holder of a shared marker object, declared nowhere in the tree; FutureTaskRunnable reads Signals.marker before it rethrows a task's failure.
package calbetec;

public final class Signals {
    public static final Object marker = new Object();
}
