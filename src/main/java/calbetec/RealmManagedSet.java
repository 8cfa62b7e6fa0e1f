/*
 * A set of Realm model objects backed by the native OsSet held in nativeSet, with realm and
 * elementType inherited from ObservableCollection. Single-element add and contains first pass the
 * object through validateManaged, then hand its row's object key to nativeSet. Bulk removeAll,
 * containsAll and retainAll validate every element the same way, then convert the whole collection
 * with NativeRealmAnyCollection and make one native call tagged with the operation. remove and
 * addAll instead reject null and may replace an object with a copyOrUpdate result before its key
 * or value is used.
 */
package calbetec;

import io.realm.internal.UncheckedRow;

import io.realm.RealmObject;
import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.Collection;

public final class RealmManagedSet extends ObservableCollection {
    @Override
    public final boolean add(Object obj) {
        // Validation throws before nativeSet is touched, so a null, invalid, unmanaged or
        // foreign-Realm object leaves the set unchanged.
        validateManaged((ManagedObject) obj);
        UncheckedRow collection = ((ProxyStateHolder) obj).realmGet$proxyState().objectKey;
        // The key comes from the row behind the object's proxy state, so the native set stores
        // references by row key, not the Java object.
        return nativeSet.OoooOOo(collection.getObjectKey());
    }

    @Override
    public final boolean remove(Object obj) {
        ManagedObject managedObject = (ManagedObject) obj;
        if (managedObject == null) {
            throw new NullPointerException("This set does not permit null values.");
        }
        String name = this.elementType.getName();
        // Where RealmReference.needsCopy says so, the object is replaced by the copyOrUpdate result
        // before its key is taken.
        if (RealmReference.needsCopy(this.realm, managedObject, name, "set")) {
            managedObject = RealmReference.copyOrUpdate(this.realm, managedObject);
        }
        UncheckedRow collection = ((ProxyStateHolder) managedObject).realmGet$proxyState().objectKey;
        return nativeSet.OooOOOO(collection.getObjectKey());
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Elements are collected first and sent in one native call with ADD_ALL. A null anywhere
        // throws during this loop, before any element reaches the set.
        ArrayList arrayList = new ArrayList(collection.size());
        for (ManagedObject next : (Collection<ManagedObject>) collection) {
            // A null throws at once; later elements are not examined.
            if (next == null) {
                throw new NullPointerException("This set does not permit null values.");
            }
            String name = this.elementType.getName();
            RealmReference realmReference = this.realm;
            if (RealmReference.needsCopy(realmReference, next, name, "set")) {
                next = RealmReference.copyOrUpdate(realmReference, next);
            }
            arrayList.add(next);
        }
        return nativeSet.OooOOo(NativeRealmAnyCollection.OooOO0O(arrayList), OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Every element is checked before the native call, so one bad element throws and nothing
        // is removed. The same holds for containsAll and retainAll.
        validateAll(collection);
        return this.nativeSet.OooOOo(NativeRealmAnyCollection.OooOO0O(collection), OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        validateManaged((ManagedObject) obj);
        UncheckedRow collection = ((ProxyStateHolder) obj).realmGet$proxyState().objectKey;
        return nativeSet.OooOooo(collection.getObjectKey());
    }

    @Override
    public final boolean containsAll(Collection collection) {
        validateAll(collection);
        return this.nativeSet.OooOOo(NativeRealmAnyCollection.OooOO0O(collection), OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        validateAll(collection);
        return this.nativeSet.OooOOo(NativeRealmAnyCollection.OooOO0O(collection), OsSet.OooO00o.RETAIN_ALL);
    }

    /**
     * Stops at the first element that fails validateManaged, with that element's exception.
     */
    public final void validateAll(Collection collection) {
        for (Object element : collection) {
            validateManaged((ManagedObject) element);
        }
    }

    /**
     * The checks run in order: null gives NullPointerException, an invalid or unmanaged object
     * gives IllegalArgumentException, and then the object's Realm must be this set's realm by
     * reference identity, not by equality.
     */
    public final void validateManaged(ManagedObject managedObject) {
        if (managedObject == null) {
            throw new NullPointerException("This set does not permit null values.");
        } else if (!RealmObject.isValid(managedObject) || !RealmObject.isManaged(managedObject)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((ProxyStateHolder) managedObject).realmGet$proxyState().realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * All state is stored by the superclass; this class adds none.
     */
    public RealmManagedSet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }
}
