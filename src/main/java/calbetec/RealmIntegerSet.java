/*
 * Integer-typed set view backed by a Realm OsSet. Single-element operations cast the argument to
 * Integer and call the native set directly. The bulk operations wrap the argument collection with
 * NativeRealmAnyCollection.OooO0oo and pass it to nativeSet.OooOOo together with an OsSet.OooO00o
 * mode constant.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class RealmIntegerSet extends ObservableCollection {
    public RealmIntegerSet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.nativeSet.Oooo0oO((Integer) obj);
    }

    @Override
    public final boolean add(Object obj) {
        // A non-Integer argument throws ClassCastException before the native set is touched.
        Integer num = (Integer) obj;
        return this.nativeSet.OooO0o0(num);
    }

    @Override
    public final boolean addAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.OooO0oo(collection);
        // ADD_ALL, CONTAINS_ALL, REMOVE_ALL and RETAIN_ALL select the bulk operation; the four
        // bulk methods differ only in this constant.
        return this.nativeSet.OooOOo(values, OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.OooO0oo(collection);
        return this.nativeSet.OooOOo(values, OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        // contains widens the Integer to a Long before the lookup and passes null straight
        // through; for example, 42 is queried as 42L.
        Long value = obj == null ? null : Long.valueOf(((Integer) obj).longValue());
        return this.nativeSet.OooOo0O(value);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.OooO0oo(collection);
        return this.nativeSet.OooOOo(values, OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.OooO0oo(collection);
        return this.nativeSet.OooOOo(values, OsSet.OooO00o.RETAIN_ALL);
    }
}
