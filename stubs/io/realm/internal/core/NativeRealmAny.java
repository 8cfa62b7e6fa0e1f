/* Stands for Realm's native core, which has no desktop build: a RealmAny value held natively, found by its pointer. */
package io.realm.internal.core;

import io.realm.RealmModel;

import org.bson.types.ObjectId;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A value and its pointer. The pointer is a handle: equal values share one, and a NativeRealmAny made
 * from a pointer reads the value back. Handles live as long as the process, as there is no native
 * memory to free.
 */
public final class NativeRealmAny {
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    private static final Map<Object, Long> POINTERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong();
    private static final Object NULL = new Object();

    public final Object value;
    private final long pointer;

    public NativeRealmAny(long pointer) {
        Object value = HANDLES.get(pointer);
        this.value = value == NULL ? null : value;
        this.pointer = pointer;
    }

    private NativeRealmAny(Object value, boolean unused) {
        Object key = value == null ? NULL : value;
        this.value = value;
        // Equal values get one pointer, so of(5L) twice gives the same number, though Integer 5
        // and Long 5 differ by equals and get two; Realm makes a new native object, with its own
        // pointer, each time.
        this.pointer = POINTERS.computeIfAbsent(key, k -> NEXT.incrementAndGet());
        HANDLES.put(pointer, key);
    }

    /** The value's handle: made here for any value the stand-in's operators hold. */
    public static NativeRealmAny of(Object value) {
        return new NativeRealmAny(value, true);
    }

    /** The null value. */
    public NativeRealmAny() { this(null, true); }
    public NativeRealmAny(Number value) { this(value, true); }
    public NativeRealmAny(Date value) { this(value, true); }
    public NativeRealmAny(Double value) { this(value, true); }
    public NativeRealmAny(ObjectId value) { this(value, true); }
    public NativeRealmAny(UUID value) { this(value, true); }
    public NativeRealmAny(RealmModel value) { this(value, true); }

    public long getNativePtr() {
        return pointer;
    }

    /** The key under which an object value is found again: its handle. */
    public long getRealmModelRowKey() {
        return pointer;
    }
}
