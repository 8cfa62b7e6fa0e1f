/*
 * Builds, once at class load, a table of eight property paths on Enum, Collection, Map and
 * CharSequence, each mapped to the JVM name it uses, then derives lookups from it. The static
 * block fills the four fields in order: the path map first, then the inverse map from JVM name to
 * short names, then the path set and short name set taken from the map's keys. Most JVM names
 * match the short name, but Map.keys and Map.entries map to keySet and entrySet.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinSpecialNames {

    public static final Object PROPERTY_FQ_NAME_TO_JVM_NAME;

    public static final LinkedHashMap JVM_NAME_TO_SHORT_NAMES;

    public static final Set SPECIAL_FQ_NAMES;

    public static final Set SPECIAL_SHORT_NAMES;

    static {
        FqName safe = StandardNames.FqNames._enum.child(Name.identifier("name")).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe, "child(Name.identifier(name)).toSafe()");
        Name name = Name.identifier("name");
        FqName safe2 = StandardNames.FqNames._enum.child(Name.identifier("ordinal")).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe2, "child(Name.identifier(name)).toSafe()");
        Name name2 = Name.identifier("ordinal");
        // The collection and map paths are already safe names, so unlike the enum and char
        // sequence paths they need no toSafe call.
        FqName safeFqPathChild = StandardNames.FqNames.collection.child(Name.identifier("size"));
        Name name3 = Name.identifier("size");
        FqName safeFqPathChild2 = StandardNames.FqNames.map.child(Name.identifier("size"));
        FqNameUnsafe fqPath = StandardNames.FqNames.charSequence;
        FqName safe3 = fqPath.child(Name.identifier("length")).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe3, "child(Name.identifier(name)).toSafe()");
        Name name4 = Name.identifier("length");
        FqName safeFqPathChild3 = StandardNames.FqNames.map.child(Name.identifier("keys"));
        Name name5 = Name.identifier("keySet");
        FqName safeFqPathChild4 = StandardNames.FqNames.map.child(Name.identifier("values"));
        Name name6 = Name.identifier("values");
        FqName safeFqPathChild5 = StandardNames.FqNames.map.child(Name.identifier("entries"));
        Name name7 = Name.identifier("entrySet");
        // Each pair links a property path to its JVM name, for example the map path ending in keys
        // to keySet.
        Map mapMapOfPairsOrEmpty = (Map) MapHelpersKt.mapOfPairsOrEmpty(new nd(safe, name), new nd(safe2, name2), new nd(safeFqPathChild, name3), new nd(safeFqPathChild2, Name.identifier("size")), new nd(safe3, name4), new nd(safeFqPathChild3, name5), new nd(safeFqPathChild4, name6), new nd(safeFqPathChild5, name7));
        PROPERTY_FQ_NAME_TO_JVM_NAME = mapMapOfPairsOrEmpty;
        Set<Map.Entry> setEntrySet = mapMapOfPairsOrEmpty.entrySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(setEntrySet, 10));
        for (Map.Entry entry : setEntrySet) {
            // Each entry becomes a short name paired with its JVM name, so the map keys path gives
            // the pair keys and keySet.
            arrayList.add(new ObjectPair(((FqName) entry.getKey()).shortName(), entry.getValue()));
        }
        // Groups the property short names by their JVM name.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            Object second = ((ObjectPair) obj).second;
            Object obj2 = linkedHashMap.get(second);
            // The first short name seen for a JVM name creates its list; both size paths land in
            // the same list, giving size twice.
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(second, obj2);
            }
            ((List) obj2).add((Name) ((ObjectPair) obj).first);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapHelpersKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Turning each list into a set collapses duplicates, so size maps to a one-element
            // set.
            linkedHashMap2.put(entry2.getKey(), CollectionsKt.toSet((Iterable) entry2.getValue()));
        }
        JVM_NAME_TO_SHORT_NAMES = linkedHashMap2;
        Set setKeySet = ((Map) PROPERTY_FQ_NAME_TO_JVM_NAME).keySet();
        SPECIAL_FQ_NAMES = setKeySet;
        Set<FqName> set = setKeySet;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList2.add(((FqName) it.next()).shortName());
        }
        // Duplicates collapse here too: eight paths yield seven short names, since both size paths
        // share one.
        SPECIAL_SHORT_NAMES = CollectionsKt.toSet(arrayList2);
    }
}
