/*
 * Implements a set of mixed-type values backed by a native Realm set, turning each set operation
 * into a call on nativeSet. Single-element calls map null to MixedValue.nullValue() and pass the
 * element's native pointer. Bulk calls pack a collection into a NativeRealmAnyCollection of
 * pointers plus presence flags, then make one native call tagged with the operation. add and
 * addAll convert elements through toManagedAny, which may copy objects into the realm. remove,
 * contains and the other bulk calls only run verifyManaged, which fails on unmanaged objects.
 */
package calbetec;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ManagedRealmAnySet extends ObservableCollection {
    public ManagedRealmAnySet(RealmReference realmReference, OsSet osSet, Class cls, String str) {
        super(realmReference, osSet, cls, str);
    }

    @Override
    public final boolean add(Object obj) {
        MixedValue element = (MixedValue) obj;
        if (element == null) {
            element = MixedValue.nullValue();
        }
        // Like addAll, add copies objects into the realm first when they are not yet stored there.
        element = toManagedAny(element);
        return this.nativeSet.OoooOOO(element.getNativePtr());
    }

    @Override
    public final boolean remove(Object obj) {
        // remove only verifies the element, with no copy into the realm, before the
        // lookup.
        MixedValue managedAny = obj == null ? MixedValue.nullValue() : (MixedValue) obj;
        verifyManaged(managedAny);
        return this.nativeSet.OooOOO(managedAny.getNativePtr());
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is converted before packing, and toManagedAny turns a null element into
        // nullValue(). So in ADD_ALL a null is sent as a present value, while in containsAll,
        // removeAll and retainAll it stays an absent slot.
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(toManagedAny((MixedValue) it.next()));
        }
        NativeRealmAnyCollection nativeCollection = toNativeCollection(arrayList);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.ADD_ALL);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = toNativeCollection(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.CONTAINS_ALL);
    }

    @Override
    public final boolean contains(Object obj) {
        MixedValue any = (MixedValue) obj;
        if (any == null) {
            any = MixedValue.nullValue();
        }
        verifyManaged(any);
        return this.nativeSet.OooOooO(any.getNativePtr());
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NativeRealmAnyCollection nativeCollection = toNativeCollection(collection);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.REMOVE_ALL);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        NativeRealmAnyCollection nativeCollection = toNativeCollection(elements);
        return this.nativeSet.OooOOo(nativeCollection, OsSet.OooO00o.RETAIN_ALL);
    }

    /**
     * Rewraps the IllegalArgumentException from checkValidObject with a collection-level message
     * and keeps the original as its cause. Other exception types pass through unchanged.
     */
    public final void verifyManaged(MixedValue realmAny) {
        try {
            RealmReference reference = this.realm;
            realmAny.operator.checkValidObject(reference);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("RealmAny collection contains unmanaged objects.", e);
        }
    }

    /**
     * Returns nullValue() for null. Only OBJECT values can be swapped for a realm copy; every
     * other type is returned unchanged.
     */
    public final MixedValue toManagedAny(MixedValue value) {
        if (value == null) {
            return MixedValue.nullValue();
        }
        MixedOperator operator = value.operator;
        if (operator.type == RealmAnyType.OBJECT) {
            ChangeTarget realmModel = (ChangeTarget) operator.getValue(ChangeTarget.class);
            String name = this.elementType.getName();
            RealmReference realmReference = this.realm;
            // Objects not yet in this realm are copied before being stored in the set
            value = MixedValue.valueOf((ModelObject) (RealmReference.shouldCopyToRealm(realmReference, realmModel, name, "set")
                    ? RealmReference.copyToRealm(realmReference, realmModel) : realmModel));
        }
        return value;
    }

    /**
     * Fills two parallel arrays sized to the collection: one native pointer and one presence flag
     * per element. A null element leaves pointer 0 and flag false; for example, [a, null] gives
     * pointers [pa, 0] and flags [true, false]. Each non-null element is verified first, so a
     * single unmanaged element throws before the native collection is built.
     */
    public final NativeRealmAnyCollection toNativeCollection(Collection collection) {
        long[] jArr = new long[collection.size()];
        boolean[] zArr = new boolean[collection.size()];
        Iterator it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            MixedValue realmAny = (MixedValue) it.next();
            if (realmAny != null) {
                verifyManaged(realmAny);
                jArr[i] = realmAny.getNativePtr();
                zArr[i] = true;
            }
            i++;
        }
        return NativeRealmAnyCollection.OooOO0(jArr, zArr);
    }
}
