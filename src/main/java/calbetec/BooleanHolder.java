/*
 * A mutable, serializable boolean box whose string form is its value.
 */
package calbetec;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
