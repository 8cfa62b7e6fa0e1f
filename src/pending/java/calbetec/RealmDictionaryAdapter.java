/*
 * Adapts a Realm dictionary whose values are objects of the class held in clazz. Reads turn a long
 * row key into an object through findObject. putValue writes a value under a key, either as a
 * null, as embedded data or as a link to a managed row, and returns the object that was previously
 * stored there.
 */
package calbetec;

import io.realm.internal.OsMap;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class RealmDictionaryAdapter extends RealmAdapterBase {
    public RealmDictionaryAdapter(RealmReference realmReference, OsMap osMap, Serializable serializable, int i) {
        super(realmReference, osMap, serializable, i);
    }

    @Override
    public final Object getObject(RealmReference realmReference, long j) {
        return realmReference.findObject((Class) this.clazz, (String) null, j);
    }

    @Override
    public final Map.Entry getEntry(RealmReference realmReference, long j, Object obj) {
        return new AbstractMap.SimpleImmutableEntry<>(obj, realmReference.findObject((Class) this.clazz, (String) null, j));
    }

    @Override
    public final Object putValue(RealmReference realmReference, OsMap map, Object key, Object value) {
        ManagedObject managedObject = (ManagedObject) value;
        Class cls = (Class) this.clazz;
        // oldRowKey is read before the write and compared with -1 below to decide whether a
        // previous object is returned.
        long oldRowKey = map.OooOO0O(key);
        if (managedObject == null) {
            map.OooOOO0(key, (Object) null);
        } else if (realmReference.getSchema().getClassInfo(cls).schema.isEmbedded()) {
            ManagedObject managedObject2 = managedObject;
            TypeUtils2.insertOrUpdate((DatabaseSession) realmReference, managedObject2, map.OooO0o(key));
        } else {
            // When isManagedBy returns true, the value is replaced by the result of toManaged; the
            // cast to RealmProxy below needs a proxy whose row supplies the object key.
            if (TypeUtils2.isManagedBy(realmReference, managedObject, cls.getSimpleName(), "dictionary")) {
                managedObject = TypeUtils2.toManaged(realmReference, managedObject);
            }
            map.OooOOOO(((RealmProxy) managedObject).realmGet$proxyState().row.getObjectKey(), key);
        }
        // The earlier object is looked up by its old row key and returned, which mirrors the
        // return value of Map.put.
        if (oldRowKey != -1) {
            return realmReference.findObjectWithPath(cls, oldRowKey, new ArrayList());
        }
        return null;
    }
}
