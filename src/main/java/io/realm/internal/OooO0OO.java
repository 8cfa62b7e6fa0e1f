package io.realm.internal;

import java.lang.ref.ReferenceQueue;

import calbetec.NativeHandle;

public final class OooO0OO {

    public static final ReferenceQueue OooO00o = new ReferenceQueue();
    public static final OooO0OO OooO0O0;

    static {
        // Exactly one finalizer thread per class load, started in the static initializer and
        // draining the shared queue OooO00o.
        Thread finalizerThread = new Thread(new FinalizerRunnable(OooO00o));
        OooO0O0 = new OooO0OO();
        finalizerThread.setName("RealmFinalizingDaemon");
        finalizerThread.start();
    }

    public final void OooO00o(NativeHandle callback) {
        // Once the handle is collected, the reference is enqueued for the finalizer thread.
        new NativeObjectReference(this, callback, OooO00o);
    }
}
