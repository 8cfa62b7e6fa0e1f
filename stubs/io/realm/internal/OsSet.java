/* Stands for Realm's native core, which has no desktop build: a set field's values (Realm's OsSet), held in memory. */
package io.realm.internal;

import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The values of one set, in insertion order. Whole numbers are kept as Long, so an Integer and a Long
 * of one value are one element; RealmAny values and objects are kept by their native pointer or key.
 * The members carry the R8 names that the tree's set operators call.
 */
public class OsSet {
    private static final AtomicLong POINTERS = new AtomicLong();

    /** The bulk operations of OooOOo (the tree also names them ExternalCollectionOperation). */
    public enum OooO00o { CONTAINS_ALL, ADD_ALL, REMOVE_ALL, RETAIN_ALL }

    public enum ExternalCollectionOperation { CONTAINS_ALL, ADD_ALL, REMOVE_ALL, RETAIN_ALL }

    /** Stands for the native pointer: it tells two sets apart. */
    public final long OooOOo0;
    private final Set<Object> values;

    public OsSet() {
        // A counter from 1 that points to no memory; Realm's pointer addresses the core's native
        // set.
        this.OooOOo0 = POINTERS.incrementAndGet();
        this.values = new LinkedHashSet<>();
    }

    private static Object value(Object v) {
        return v instanceof Integer || v instanceof Short || v instanceof Byte ? (Object) ((Number) v).longValue() : v;
    }

    private boolean add(Object v) {
        return values.add(value(v));
    }

    private boolean has(Object v) {
        return values.contains(value(v));
    }

    private boolean drop(Object v) {
        return values.remove(value(v));
    }

    public boolean Oooo0oo(Long v) { return add(v); }
    public boolean OooO0o0(Integer v) { return add(v); }
    public boolean add(Short v) { return add((Object) v); }
    public boolean OoooO0O(UUID v) { return add(v); }
    public boolean OoooO00(String v) { return add(v); }
    /** Adds the RealmAny value at this native pointer. */
    public boolean OoooOOO(long realmAnyPtr) { return add(realmAnyPtr); }
    /** Adds the object with this object key. */
    public boolean OoooOOo(long objectKey) { return add(objectKey); }

    public boolean OooO0o(Long v) { return drop(v); }
    public boolean Oooo0oO(Integer v) { return drop(v); }
    public boolean remove(Short v) { return drop(v); }
    public boolean OooOO0(UUID v) { return drop(v); }
    public boolean OooO0oo(String v) { return drop(v); }
    /**
     * The set compares pointer numbers, not the values behind them, unlike Realm, which compares
     * the RealmAny values; equal values match here only because NativeRealmAny gives them one
     * pointer.
     */
    public boolean OooOOO(long realmAnyPtr) { return drop(realmAnyPtr); }
    public boolean OooOOOO(long objectKey) { return drop(objectKey); }

    public boolean OooOo0O(Long v) { return has(v); }
    public boolean contains(Long v) { return has(v); }
    public boolean OooOoO0(UUID v) { return has(v); }
    public boolean OooOo0o(String v) { return has(v); }
    public boolean OooOooO(long realmAnyPtr) { return has(realmAnyPtr); }
    public boolean OooOooo(long objectKey) { return has(objectKey); }

    /** The value at the position in insertion order (a RealmAny's native pointer for a RealmAny set). */
    public Object Oooo00o(int index) {
        return new ArrayList<>(values).get(index);
    }

    public long Oooo000(int index) {
        return (Long) Oooo00o(index);
    }

    /** Removes every value. */
    public void OooOOo0() {
        values.clear();
    }

    /** Runs the bulk operation with the values; true when the set changed (CONTAINS_ALL: when it holds them all). */
    public boolean OooOOo(NativeRealmAnyCollection collection, OooO00o operation) {
        return apply(collection.values, operation);
    }

    public boolean collectionFunnel(NativeRealmAnyCollection collection, ExternalCollectionOperation operation) {
        return apply(collection.values, OooO00o.values()[operation.ordinal()]);
    }

    private boolean apply(Collection<?> given, OooO00o operation) {
        Set<Object> other = new LinkedHashSet<>();
        for (Object v : given) {
            other.add(value(v));
        }
        switch (operation) {
            case CONTAINS_ALL:
                return values.containsAll(other);
            case ADD_ALL:
                return values.addAll(other);
            case REMOVE_ALL:
                return values.removeAll(other);
            default:
                return values.retainAll(other);
        }
    }

    public boolean OooOoo(OsSet other) { return apply(other.values, OooO00o.CONTAINS_ALL); }
    public boolean OoooOoO(OsSet other) { return apply(other.values, OooO00o.ADD_ALL); }
    public boolean OooOOOo(OsSet other) { return apply(other.values, OooO00o.REMOVE_ALL); }
    public boolean Oooo0(OsSet other) { return apply(other.values, OooO00o.RETAIN_ALL); }
}
