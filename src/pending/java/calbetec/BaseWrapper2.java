package calbetec;

/**
 * Base class for a wrapped type adapter.
 */
public abstract class BaseWrapper2 extends JsonTypeAdapter {
    /**
     * Gets base type adapter to be wrapped.
     * @return instance of {@link JsonTypeAdapter}.
     */
    public abstract JsonTypeAdapter getBase();
}
