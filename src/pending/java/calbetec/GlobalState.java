package calbetec;

/**
 * Shared static defaults; both listener fields are volatile so cross-thread writes become visible.
 */
public abstract class GlobalState {
    public static final ResolutionMode defaultMode;
    public static final CacheLevel pool;
    public static volatile ResolverStore analyticsListener;
    public static volatile ContextProvider eventListener;

    static {
        ResolutionMode mode = ResolutionMode.AUTOMATIC;
        defaultMode = mode;
        pool = new CacheLevel(13);
    }
}
