/* Stands for Realm's native core, which has no desktop build: a batch of values handed to a native collection. */
package io.realm.internal.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The values of a bulk set operation, as the set keeps them. The factories carry the tree's R8 names. */
public final class NativeRealmAnyCollection {
    public final List<Object> values;

    private NativeRealmAnyCollection(Collection<?> values) {
        // The values are copied into a list; Realm's factories hand them to the core and keep the
        // native pointer.
        this.values = new ArrayList<>(values);
    }

    /** Whole numbers. */
    public static NativeRealmAnyCollection OooO0oo(Collection<?> values) {
        return new NativeRealmAnyCollection(values);
    }

    public static NativeRealmAnyCollection newIntegerCollection(Collection<?> values) {
        return new NativeRealmAnyCollection(values);
    }

    /** Strings. */
    public static NativeRealmAnyCollection OooOO0o(Collection<?> values) {
        return new NativeRealmAnyCollection(values);
    }

    /** UUIDs. */
    public static NativeRealmAnyCollection OooOOO0(Collection<?> values) {
        return new NativeRealmAnyCollection(values);
    }

    /** Objects. */
    public static NativeRealmAnyCollection OooOO0O(Collection<?> values) {
        return new NativeRealmAnyCollection(values);
    }

    /** RealmAny values by native pointer; a false flag stands for null. */
    public static NativeRealmAnyCollection OooOO0(long[] pointers, boolean[] notNull) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < pointers.length; i++) {
            values.add(notNull[i] ? (Object) pointers[i] : null);
        }
        return new NativeRealmAnyCollection(values);
    }
}
