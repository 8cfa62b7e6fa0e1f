/*
 * Releases the Releasable held since construction each time a value is accepted.
 */
package calbetec;

import com.google.android.gms.common.api.Releasable;

public final class CloseCallback implements ValueConsumer {
    public final Releasable closeable;

    public CloseCallback(Releasable releasable) {
        this.closeable = releasable;
    }

    @Override // calbetec.ValueConsumer
    public final void accept(Object value) {
        // The argument is only cast, never used: it is the held object that gets released.
        Releasable releasable = (Releasable) value;
        this.closeable.release();
    }
}
