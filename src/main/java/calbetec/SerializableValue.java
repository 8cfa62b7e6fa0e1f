/*
 * Serializable holder that exposes a value and whether it is loaded.
 */
package calbetec;

import java.io.Serializable;

public abstract class SerializableValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isLoaded();
}
