package calbetec;

import com.google.gson.TypeAdapter;

/**
 * Base class for a wrapped type adapter.
 */
public abstract class BaseWrapper2 extends TypeAdapter {
    /**
     * Gets base type adapter to be wrapped.
     * @return instance of {@link TypeAdapter}.
     */
    public abstract TypeAdapter getBase();
}
