/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one RealmConfiguration, shared by all Realm instances opened with it: per model class,
 * the stored objects by primary key (or by a token for classes without one), in insertion order. One
 * write transaction runs at a time. Change listeners are called after each commit, on the looper of
 * the thread that added them, or right away when that thread had no looper.
 */
final class RealmStore {
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> beforeTransaction;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Grows on every change, so live results know when to evaluate their query again. */
    volatile long version;
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();

    private static final class Registration {
        final Realm owner;
        final Object target;
        final RealmChangeListener<Object> listener;
        final Looper looper;

        Registration(Realm owner, Object target, RealmChangeListener<Object> listener, Looper looper) {
            this.owner = owner;
            this.target = target;
            this.listener = listener;
            this.looper = looper;
        }
    }

    // ---- transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            beforeTransaction = copyTables();
            version++;
        }
    }

    void commit() {
        synchronized (this) {
            beforeTransaction = null;
            version++;
        }
        writeLock.unlock();
        notifyListeners();
    }

    /** Puts back the objects that were stored before the transaction (field values stay as they are). */
    void cancel() {
        synchronized (this) {
            if (beforeTransaction != null) {
                // Only which objects are stored is rolled back; Realm's cancelTransaction also
                // discards the field changes made during the transaction.
                tables.clear();
                tables.putAll(beforeTransaction);
                beforeTransaction = null;
            }
            version++;
        }
        writeLock.unlock();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> copyTables() {
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : tables.entrySet()) {
            copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
        return copy;
    }

    // ---- reading

    private LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objects(Class<E> type) {
        return new ArrayList<>((Collection<E>) table(type).values());
    }

    synchronized boolean isStored(RealmObject object) {
        if (object.realmStore != this) {
            return false;
        }
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        return table != null && table.get(object.realmRowKey) == object;
    }

    // ---- writing

    /**
     * Stores the object itself, or, when an object with its primary key is stored already and update
     * is true, copies its stored fields into that one. Linked objects and the objects of its lists are
     * stored the same way, and the links then point at the stored objects. Returns the stored object.
     */
    @SuppressWarnings("unchecked")
    synchronized RealmObject store(RealmObject object, boolean update, IdentityHashMap<Object, RealmObject> done) {
        if (object == null) {
            return null;
        }
        RealmObject known = done.get(object);
        if (known != null) {
            return known;
        }
        Class<?> type = object.getClass();
        LinkedHashMap<Object, RealmObject> table = table(type);
        RealmObject target;
        if (isStored(object)) {
            target = object;
        } else {
            Field pk = RealmFields.primaryKey(type);
            Object key = pk != null ? RealmFields.get(object, pk) : new Object();
            RealmObject existing = pk != null ? table.get(key) : null;
            if (existing == null) {
                // The caller's own object becomes the managed, stored one and is returned; Realm's
                // copyToRealm instead leaves the given object unmanaged and returns a separate
                // managed copy.
                object.realmStore = this;
                object.realmRowKey = key;
                table.put(key, object);
                target = object;
            } else if (!update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + type.getSimpleName() + ")");
            } else {
                copyFields(object, existing);
                target = existing;
            }
        }
        done.put(object, target);
        for (Field f : RealmFields.stored(type)) {
            Object value = RealmFields.get(target, f);
            if (value instanceof RealmObject) {
                RealmObject stored = store((RealmObject) value, update, done);
                if (stored != value) {
                    RealmFields.set(target, f, stored);
                }
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) value;
                list.realmStore = this;
                for (int i = 0; i < list.size(); i++) {
                    Object e = list.get(i);
                    if (e instanceof RealmObject) {
                        RealmObject stored = store((RealmObject) e, update, done);
                        if (stored != e) {
                            list.set(i, stored);
                        }
                    }
                }
            }
        }
        version++;
        return target;
    }

    /** Copies the stored fields; a list is copied into the target's own list. */
    @SuppressWarnings("unchecked")
    private static void copyFields(Object from, Object to) {
        for (Field f : RealmFields.stored(from.getClass())) {
            Object value = RealmFields.get(from, f);
            Object old = RealmFields.get(to, f);
            if (value instanceof RealmList && old instanceof RealmList && old != value) {
                RealmList<Object> list = (RealmList<Object>) old;
                list.clear();
                list.addAll((RealmList<Object>) value);
            } else {
                RealmFields.set(to, f, value);
            }
        }
    }

    /**
     * Removes the objects from the store. Links to them are set to null and lists lose them. The
     * objects stay managed but are no longer valid.
     */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<Object> gone = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : objects) {
            if (o == null) {
                continue;
            }
            if (o.realmStore == null) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            if (!isStored(o)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            gone.add(o);
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Object o : gone) {
            RealmObject object = (RealmObject) o;
            tables.get(object.getClass()).remove(object.realmRowKey);
        }
        for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
            for (RealmObject holder : table.values()) {
                for (Field f : RealmFields.stored(holder.getClass())) {
                    Object value = RealmFields.get(holder, f);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        RealmFields.set(holder, f, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> type) {
        LinkedHashMap<Object, RealmObject> table = tables.get(type);
        if (table != null) {
            delete(new ArrayList<>(table.values()));
        }
    }

    synchronized void deleteAll() {
        List<RealmObject> all = new ArrayList<>();
        for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
            all.addAll(table.values());
        }
        delete(all);
    }

    // ---- change listeners

    @SuppressWarnings("unchecked")
    void addListener(Realm owner, Object target, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // A null Looper is accepted and later makes notifyListeners call the listener on the
        // committing thread before commit returns, whereas Realm throws IllegalStateException when
        // a listener is added on a thread without a Looper.
        listeners.add(new Registration(owner, target, (RealmChangeListener<Object>) listener, Looper.myLooper()));
    }

    void removeListener(Object target, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Registration r : listeners) {
            if (r.target == target && r.listener == listener) {
                listeners.remove(r);
            }
        }
    }

    void removeAllListeners(Object target) {
        for (Registration r : listeners) {
            if (r.target == target) {
                listeners.remove(r);
            }
        }
    }

    private void notifyListeners() {
        Iterator<Registration> it = listeners.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.owner != null && r.owner.isClosed()) {
                listeners.remove(r);
                continue;
            }
            Runnable call = () -> {
                if (listeners.contains(r) && (r.owner == null || !r.owner.isClosed())) {
                    r.listener.onChange(r.target);
                }
            };
            if (r.looper != null) {
                new Handler(r.looper).post(call);
            } else {
                call.run();
            }
        }
    }
}
