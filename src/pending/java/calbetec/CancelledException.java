/*
 * CancellationException carrying its TimeoutTask; that field is transient, so serialization skips
 * it.
 */
package calbetec;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final transient TimeoutTask owner;

    public CancelledException(String message, TimeoutTask owner) {
        super(message);
        this.owner = owner;
    }
}
