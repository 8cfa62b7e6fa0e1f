package calbetec;

public final class PooledBufferHolder extends PooledBufferBase {
    /**
     * Static, so all instances share one pool.
     */
    public static final ServiceFactory POOL = new ServiceFactory(6);

    public boolean isDirty;

    public PooledBufferHolder(ContextKey contextKey) {
        super(contextKey);
    }
}
