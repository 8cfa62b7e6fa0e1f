/*
 * A Realm-backed set of Short values in which every operation forwards to the native OsSet held in
 * nativeSet. add and remove pass the Short straight through, while contains first widens it to
 * Long. The bulk operations convert the whole argument collection with newIntegerCollection and
 * run it through collectionFunnel with the matching ExternalCollectionOperation.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class ShortRealmSet extends ObservableCollection {
    @Override
    public final boolean add(Object obj) {
        // The cast to Short means a non-Short argument throws ClassCastException rather than being
        // stored.
        return this.nativeSet.add((Short) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        Short value = (Short) obj;
        return this.nativeSet.remove(value);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // newIntegerCollection builds one native collection from the whole argument, so the bulk
        // add is a single native call rather than a loop of add.
        NativeRealmAnyCollection values = NativeRealmAnyCollection.newIntegerCollection(collection);
        return this.nativeSet.collectionFunnel(values, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument is passed on as null. Otherwise the Short is widened, so (short) 5 is
        // looked up as 5L.
        Long valueOf = obj == null ? null : Long.valueOf(((Short) obj).longValue());
        return this.nativeSet.contains(valueOf);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.newIntegerCollection(collection);
        // Uses the same conversion as addAll, with the CONTAINS_ALL operation answered by the
        // native set.
        return this.nativeSet.collectionFunnel(values, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.newIntegerCollection(collection);
        return this.nativeSet.collectionFunnel(values, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NativeRealmAnyCollection values = NativeRealmAnyCollection.newIntegerCollection(collection);
        return this.nativeSet.collectionFunnel(values, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    public ShortRealmSet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }
}
