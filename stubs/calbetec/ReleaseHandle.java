// Stand-in for a library handle declared nowhere in the tree, that DelegatingRunnable releases after it runs its task.
package calbetec;

public interface ReleaseHandle {
    void release();
}
