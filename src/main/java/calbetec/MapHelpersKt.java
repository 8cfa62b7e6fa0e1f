/*
 * Map helpers over nd pairs, whose OooOOo0 field becomes the key and OooOOo the value. Builders
 * size maps with mapCapacity, return the shared empty map or a singleton where the code checks for
 * zero or one entry, and otherwise fill a LinkedHashMap, so iteration follows insertion order and
 * a later pair with a repeated key overwrites the earlier value.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapHelpersKt {
    /**
     * Returns the value stored under key and throws NoSuchElementException only when the key is
     * absent. A null stored under a present key is returned as null. Maps of type u4 answer
     * through their own OooO00o(key) instead.
     */
    public static Object getOrThrow(Map map, Object key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof u4) {
            return ((u4) map).OooO00o(key);
        }
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /**
     * Picks a capacity so a HashMap with the default 0.75 load factor holds expectedSize entries
     * without resizing: 10 gives (int)(10 / 0.75 + 1) = 14, 2 gives 3, negatives pass through, and
     * 2^30 or more gives Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Entries of map2 replace values for keys already in map but keep map's position for them; new
     * keys follow at the end.
     */
    public static LinkedHashMap plusMaps(Map map, Map map2) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * Returns an immutable one-entry map.
     */
    public static Map singletonMapOfPair(nd pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.OooOOo0, pair.OooOOo);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    public static final void putPairsFromList(List list, LinkedHashMap linkedHashMap) {
        for (nd pair : (List<nd>) list) {
            linkedHashMap.put(pair.OooOOo0, pair.OooOOo);
        }
    }

    /**
     * The result has at most as many entries as the list has pairs, fewer when keys repeat; every
     * element must be an nd.
     */
    public static Map toMap(List list) {
        boolean isCollection = list instanceof Collection;
        Map emptyMap = MapsKt.emptyMap();
        if (!isCollection) {
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            putPairsFromList((List) list, linkedHashMap);
            switch (linkedHashMap.size()) {
                case 0:
                    return emptyMap;
                case 1:
                    return toSingletonMap(linkedHashMap);
                default:
                    return linkedHashMap;
            }
        }
        Collection collection = (Collection) list;
        switch (collection.size()) {
            case 0:
                return emptyMap;
            case 1:
                return singletonMapOfPair((nd) (list instanceof List ? ((List) list).get(0) : collection.iterator().next()));
            default:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(mapCapacity(collection.size()));
                putPairsFromList((List) list, linkedHashMap2);
                return linkedHashMap2;
        }
    }

    /**
     * Zero and one entries give immutable maps, two or more a mutable LinkedHashMap copy; none of
     * them reflect later changes to map.
     */
    public static Map toReadOnlyMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        switch (map.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                return toSingletonMap(map);
            default:
                return toMutableMap(map);
        }
    }

    /**
     * Keeps only the first entry in iteration order; an empty map makes iterator().next() throw
     * NoSuchElementException.
     */
    public static final Map toSingletonMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap<>(map);
    }

    public static LinkedHashMap linkedMapOfPairs(nd... pairs) {
        LinkedHashMap destination = new LinkedHashMap<>(mapCapacity(pairs.length));
        putPairs(destination, pairs);
        return destination;
    }

    public static final void putPairs(HashMap hashMap, nd[] pairArr) {
        for (nd pair : pairArr) {
            hashMap.put(pair.OooOOo0, pair.OooOOo);
        }
    }

    /**
     * An empty map yields an immutable singleton, otherwise a copy with the pair added or its
     * key's value replaced; map itself is left unchanged.
     */
    public static Map plusPair(Map map, nd pair) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map.isEmpty()) {
            return singletonMapOfPair(pair);
        }
        LinkedHashMap result = new LinkedHashMap<>(map);
        result.put(pair.OooOOo0, pair.OooOOo);
        return result;
    }

    public static HashMap hashMapOfPairs(nd... pairs) {
        HashMap result = new HashMap<>(mapCapacity(pairs.length));
        putPairs(result, pairs);
        return result;
    }

    /**
     * Unlike linkedMapOfPairs, which always returns a new LinkedHashMap, zero pairs here give the
     * shared empty map.
     */
    public static Map mapOfPairsOrEmpty(nd... pairs) {
        if (pairs.length <= 0) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap destination = new LinkedHashMap<>(mapCapacity(pairs.length));
        putPairs(destination, pairs);
        return destination;
    }
}
