/*
 * Iterates a Realm OsMap as Map.Entry values, fetching the key and a long value for each position
 * and converting them through the binder.
 */
package calbetec;

import io.realm.internal.OsMap;

import java.util.AbstractMap;
import java.util.Map;

public final class MapEntryIterator extends MapIterator {
    public final AbstractReceiverBinder converter;

    public MapEntryIterator(OsMap osMap, AbstractReceiverBinder abstractReceiverBinder, RealmReference realmReference) {
        super(osMap, realmReference, 0);
        this.converter = abstractReceiverBinder;
    }

    @Override // calbetec.MapIterator
    public final Map.Entry getEntry(int i) {
        Pair pair = ((OsMap) this.nativeMap).OooO(i);
        // Unboxing assumes the pair's second element is a non-null Long.
        long longValue = (Long) pair.second;
        Object first = pair.first;
        // -1 marks an entry without a linked object
        if (longValue == -1) {
            return new AbstractMap.SimpleImmutableEntry<>(first, null);
        }
        // Any other value is passed with the realm and key to createEntry, which builds the entry.
        return this.converter.createEntry(this.realm, longValue, first);
    }
}
