/*
 * Exposes a native set of UUIDs as a Java Collection by forwarding each operation to the inherited
 * nativeSet. Single-element add, remove and contains pass the UUID straight through. The four bulk
 * operations first wrap the argument with NativeRealmAnyCollection.OooOOO0, then call one shared
 * method, OooOOo, and pick the operation with an OsSet.OooO00o constant.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.UUID;

public final class UuidRealmSet extends ObservableCollection {
    @Override
    public final boolean add(Object obj) {
        // A non-UUID argument throws ClassCastException here, and the boolean comes straight from
        // the native call.
        return this.nativeSet.OoooO0O((UUID) obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOOO0(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        UUID uuid;
        // A null argument is forwarded as a null UUID. A non-null object must be a UUID, or the
        // cast throws ClassCastException.
        if (obj == null) {
            uuid = null;
        } else {
            uuid = (UUID) obj;
        }
        return this.nativeSet.OooOoO0(uuid);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOOO0(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.nativeSet.OooOO0((UUID) obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOOO0(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOOO0(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.RETAIN_ALL);
    }

    /**
     * All four arguments go unchanged to ObservableCollection, the superclass that supplies
     * nativeSet.
     */
    public UuidRealmSet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }
}
