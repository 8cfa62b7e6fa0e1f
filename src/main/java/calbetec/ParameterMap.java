/*
 * Presents a list of parameter keys and a parallel values array as a Map, where Sentinels.ABSENT
 * marks a parameter without a value. Lookups read values at the key's ParameterKeyIndex.index,
 * while entrySet pairs keys with values by list position. Keys must therefore be ParameterKeyIndex
 * instances whose index lies within values.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterMap extends AbstractMap implements Map, BindableProperty {
    public final List parameterKeys;
    public final Object[] values;

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Keys that are not ParameterInfo return null at once, without walking the entries.
        if (!(obj instanceof ParameterInfo)) {
            return null;
        }
        return super.remove((ParameterInfo) obj);
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof ParameterInfo)) {
            return false;
        }
        return super.remove((ParameterInfo) obj, obj2);
    }

    public ParameterMap(List parameterKeys, Object[] values) {
        super();
        Intrinsics.checkNotNullParameter(parameterKeys, "parameterKeys");
        this.parameterKeys = parameterKeys;
        this.values = values;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof ParameterInfo)) {
            return false;
        }
        ParameterInfo key = (ParameterInfo) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        // A ParameterInfo that is not a ParameterKeyIndex throws ClassCastException here, and an
        // index beyond the array throws ArrayIndexOutOfBoundsException.
        ParameterKeyIndex parameterKeyIndex = (ParameterKeyIndex) key;
        return this.values[parameterKeyIndex.index] != Sentinels.ABSENT;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // A fresh set is built on each call. For example, keys [a, b, c] with values [1, ABSENT,
        // 3] give {a=1, c=3}, kept in key order by the LinkedHashSet.
        Iterable iterable = this.parameterKeys;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // The position counter wrapping past Integer.MAX_VALUE is reported as an index
            // overflow instead of reading a negative index.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ParameterInfo parameterInfo = (ParameterInfo) obj;
            arrayList.add(new AbstractMap.SimpleEntry(parameterInfo, this.values[i2]));
            i2 = i3;
        }
        // Only parameters that actually carry a value are exposed.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj2 : arrayList) {
            if (((AbstractMap.SimpleEntry) obj2).getValue() != Sentinels.ABSENT) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof ParameterInfo)) {
            return null;
        }
        ParameterInfo key = (ParameterInfo) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        ParameterKeyIndex parameterKeyIndex = (ParameterKeyIndex) key;
        Object obj2 = this.values[parameterKeyIndex.index];
        // ABSENT and a stored null both come back as null, so only containsKey tells them apart.
        if (obj2 != Sentinels.ABSENT) {
            return obj2;
        }
        return null;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof ParameterInfo)) {
            return obj2;
        }
        // The inherited default returns the stored value when it is non-null or containsKey is
        // true, so a stored null comes back as null and only ABSENT gives the default.
        return super.getOrDefault((ParameterInfo) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        ParameterInfo key = (ParameterInfo) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }
}
