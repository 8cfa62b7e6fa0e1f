/*
 * A set view over a native OsSet whose element operations take numbers. Each single value is
 * narrowed to long with longValue before it reaches the native set, and null passes through as
 * null. The bulk operations convert the collection with NativeRealmAnyCollection and choose the
 * native operation by an OsSet.OooO00o constant.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class RealmAnySet2 extends Bs {
    public RealmAnySet2(RealmReference realmReference, OsSet nativeSet, Class clazz, String className) {
        super(realmReference, nativeSet, clazz, className);
    }

    @Override
    public final boolean OooO(Object value) {
        // A value that is not a Number throws ClassCastException, and fractions are truncated, so
        // 2.9 is handled as 2.
        Number number = (Number) value;
        OsSet osSet = this.OooO0O0;
        return number == null ? osSet.Oooo0oo(null) : osSet.Oooo0oo(number.longValue());
    }

    @Override
    public final boolean OooO00o(Object value) {
        Number number = (Number) value;
        OsSet osSet = this.OooO0O0;
        Long numBoxed = number == null ? null : Long.valueOf(number.longValue());
        return numBoxed == null ? osSet.OooO0o(null) : osSet.OooO0o(numBoxed.longValue());
    }

    @Override
    public final boolean OooO0O0(Collection collection) {
        // The four bulk methods differ only in the constant they pass: ADD_ALL, CONTAINS_ALL,
        // REMOVE_ALL or RETAIN_ALL.
        return this.OooO0O0.OooOOo(NativeRealmAnyCollection.OooO0oo(collection), OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean OooO0OO(Collection collection) {
        return this.OooO0O0.OooOOo(NativeRealmAnyCollection.OooO0oo(collection), OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean OooO0Oo(Object value) {
        Number number = (Number) value;
        return this.OooO0O0.OooOo0O(number == null ? null : Long.valueOf(number.longValue()));
    }

    @Override
    public final boolean OooO0oo(Collection collection) {
        return this.OooO0O0.OooOOo(NativeRealmAnyCollection.OooO0oo(collection), OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean OooOO0(Collection collection) {
        return this.OooO0O0.OooOOo(NativeRealmAnyCollection.OooO0oo(collection), OsSet.OooO00o.RETAIN_ALL);
    }
}
