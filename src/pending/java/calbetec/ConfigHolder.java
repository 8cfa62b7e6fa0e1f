package calbetec;

public abstract class ConfigHolder implements ContextElement {
    /**
     * A single shared default, created once when this class initialises.
     */
    public static final CacheLevel DEFAULT_CONFIG = new CacheLevel(14);
}
