/*
 * Change set whose three range queries all return one shared zero-length ChangeRange array, and
 * whose OooO0O0 always answers true. The flag and both native pointers are read from fields
 * inherited from OsCollectionChangeSet.
 */
package io.realm.internal;

import calbetec.ChangeRange;

public final class OooO00o extends OsCollectionChangeSet {

    /**
     * A zero-length array has no slots to modify, so one instance serves every call.
     */
    public static final ChangeRange[] OooOo00 = new ChangeRange[0];

    public OooO00o(long ptrChangeSet, boolean isFullUpdate) {
        super(ptrChangeSet, isFullUpdate);
    }

    @Override
    public ChangeRange[] OooO00o() {
        return OooOo00;
    }

    @Override
    public ChangeRange[] OooO0o() {
        return OooOo00;
    }

    @Override
    public ChangeRange[] OooO0o0() {
        return OooOo00;
    }

    @Override
    public boolean OooO0O0() {
        return true;
    }

    @Override
    public boolean OooO0OO() {
        return OooOOo;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return OooOOoo;
    }

    @Override
    public long getNativePtr() {
        return OooOOo0;
    }
}
