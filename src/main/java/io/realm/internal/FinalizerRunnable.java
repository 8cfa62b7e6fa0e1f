/*
 * Endless loop that blocks on a reference queue, takes each enqueued NativeObjectReference and
 * calls its OooO00o method. It stops only on interruption or when an uncaught exception escapes.
 */
package io.realm.internal;

import io.realm.log.RealmLog;

import java.lang.ref.ReferenceQueue;

public final class FinalizerRunnable implements Runnable {
    public final ReferenceQueue OooOOo0;

    public FinalizerRunnable(ReferenceQueue referenceQueue) {
        this.OooOOo0 = referenceQueue;
    }

    public void run() {
        while (true) {
            try {
                NativeObjectReference reference = (NativeObjectReference) OooOOo0.remove();

                reference.OooO00o();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the throw cleared, then logs at level 7 and
                // ends the loop.
                Thread.currentThread().interrupt();
                RealmLog.OooO0O0(7, null, "The FinalizerRunnable thread has been interrupted. " +
                        "Native resources cannot be freed anymore");
                return;
            }
        }
    }
}
