/*
 * Backs a Realm set of strings with an OsSet: add, remove and contains cast the argument to String
 * and call the native set directly, while addAll, containsAll, removeAll and retainAll first
 * convert the collection with NativeRealmAnyCollection.OooOO0o and pass it to OooOOo with the
 * matching OsSet.OooO00o operation.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class StringCollectionSet extends ObservableCollection {
    public StringCollectionSet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }

    @Override
    public final boolean add(Object model) {
        // A non-null argument that is not a String throws ClassCastException before the native set
        // is reached.
        return this.nativeSet.OoooO00((String) model);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.nativeSet.OooO0oo((String) obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Each bulk method returns whatever boolean OooOOo reports for its operation.
        return this.nativeSet.OooOOo(NativeRealmAnyCollection.OooOO0o(collection), OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOO0o(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.nativeSet.OooOo0o((String) obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOO0o(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.OooOO0o(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.RETAIN_ALL);
    }
}
