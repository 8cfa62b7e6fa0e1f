/* Stands for Realm's native core, which has no desktop build: the changes of one notification (OsCollectionChangeSet). */
package io.realm.internal;

import calbetec.ChangeRange;

/**
 * The stand-in core sends no notifications of its own, so a change set made from a pointer holds no
 * ranges. The members carry the R8 names that the tree calls.
 */
public class OsCollectionChangeSet {
    /** The native pointer, the finalizer's pointer, and whether this is the first (full) result. */
    public final long OooOOo0;
    public final long OooOOoo;
    public final boolean OooOOo;

    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this.OooOOo0 = nativePtr;
        // The finalizer pointer is always 0 in this stub; Realm's OsCollectionChangeSet returns
        // the core's native free function here.
        this.OooOOoo = 0;
        this.OooOOo = firstAsyncCallback;
    }

    /** Deletion, insertion and change ranges. */
    public ChangeRange[] OooO00o() { return new ChangeRange[0]; }
    public ChangeRange[] OooO0o() { return new ChangeRange[0]; }
    public ChangeRange[] OooO0o0() { return new ChangeRange[0]; }

    /** Whether nothing changed. */
    public boolean OooO0O0() { return true; }

    /** Whether this is the first result of an asynchronous query. */
    public boolean OooO0OO() { return OooOOo; }

    public long getNativeFinalizerPtr() { return OooOOoo; }

    public long getNativePtr() { return OooOOo0; }
}
