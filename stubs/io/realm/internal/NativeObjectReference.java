/* Stands for Realm's native core, which has no desktop build: the reference that frees a native object once collected. */
package io.realm.internal;

import calbetec.NativeHandle;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Kept reachable until the finalizer thread takes it from the queue and cleans it up. */
public final class NativeObjectReference extends PhantomReference<NativeHandle> {
    private static final Set<NativeObjectReference> PENDING = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public NativeObjectReference(OooO0OO context, NativeHandle referent, ReferenceQueue<? super NativeHandle> queue) {
        super(referent, queue);
        PENDING.add(this);
    }

    /** Frees the native object: the stand-in core holds no native memory, so it only lets go of the reference. */
    public void OooO00o() {
        PENDING.remove(this);
    }
}
