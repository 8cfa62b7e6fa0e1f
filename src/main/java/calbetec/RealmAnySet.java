/*
 * Set view that forwards every membership operation to the inherited native OsSet. Single-element
 * calls cast the argument to Long and go straight to an OsSet method. Bulk calls first wrap the
 * whole collection in a NativeRealmAnyCollection and hand it to one OsSet.OooOOo call, with an
 * OsSet.OooO00o constant choosing the operation.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class RealmAnySet extends ObservableCollection {
    public RealmAnySet(RealmReference realm, OsSet osSet, Class cls, String str) {
        super(realm, osSet, cls, str);
    }

    @Override
    public final boolean add(Object obj) {
        // A non-Long argument fails with ClassCastException before it reaches the native set.
        return this.osSet.Oooo0oo((Long) obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The collection is converted once, so the native side handles all elements in a single
        // call.
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooO0oo(collection);
        return this.osSet.OooOOo(nativeCollection, OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        Long value = (Long) obj;
        return this.osSet.OooOo0O(value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooO0oo(collection);
        return this.osSet.OooOOo(nativeCollection, OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean remove(Object obj) {
        Long value = (Long) obj;
        return this.osSet.OooO0o(value);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooO0oo(collection);
        return this.osSet.OooOOo(nativeCollection, OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooO0oo(collection);
        return this.osSet.OooOOo(nativeCollection, OsSet.OooO00o.RETAIN_ALL);
    }
}
