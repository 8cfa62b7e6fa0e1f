/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A handle on the store of a configuration. Each getDefaultInstance() gives a new handle; all handles
 * of one configuration see the same objects. Writes need a write transaction of this handle, and one
 * write transaction runs at a time in the store (beginTransaction waits for another to end).
 */
public class Realm implements Closeable, calbetec.RealmBase {
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean inTransaction;
    private volatile boolean closed;

    /** The work of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = configuration.store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    static synchronized void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** A handle on the default configuration's store (a plain configuration when none was set). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            checkInitialized();
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        // Always a new handle here, each closed on its own; Realm keeps one reference-counted
        // instance per thread and configuration, and getDefaultInstance on the same thread returns
        // that cached instance.
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    // ---- state

    void checkOpen() {
        // Only the closed flag is checked here; Realm also throws IllegalStateException when an
        // instance is used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing a handle in a write transaction cancels the transaction. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- transactions

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
        inTransaction = true;
    }

    /** Ends the transaction and calls the change listeners of the store. */
    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    /** Puts back the set of stored objects as it was at beginTransaction (field values stay changed). */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.cancel();
    }

    /** Runs the work in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        Looper main = Looper.getMainLooper();
        if (!configuration.allowWritesOnUiThread && main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled "
                    + "by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
        if (inTransaction) {
            commitTransaction();
        }
    }

    // ---- reading

    /** A query over the stored objects of the class. */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, () -> store.objects(clazz), true);
    }

    // ---- writing

    /** Stores the object itself; throws when an object with its primary key is stored already. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // Realm stores a copy and returns a new managed object, leaving the argument unmanaged;
        // here the argument itself becomes the stored object.
        return write(object, false);
    }

    /**
     * Stores the object itself, or copies its fields into the stored object with the same primary key.
     * Returns the stored object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkPrimaryKey(object);
        return write(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Like copyToRealmOrUpdate, without returning the stored object. */
    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E write(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.store(asRealmObject(object), update, new IdentityHashMap<>());
    }

    private static void checkPrimaryKey(RealmModel object) {
        if (object != null && RealmFields.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private static RealmObject asRealmObject(RealmModel object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only classes that extend RealmObject can be stored: " + object.getClass());
        }
        return (RealmObject) object;
    }

    /**
     * An unmanaged copy: a new object with the same field values. Its lists are new lists holding the
     * same (stored) objects; linked objects are not copied.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        RealmObject source = asRealmObject(object);
        if (!source.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        // Realm also replaces linked objects and list elements with unmanaged copies, to any depth
        // by default; here they stay the managed originals.
        E copy = (E) RealmFields.newInstance(object.getClass());
        for (java.lang.reflect.Field f : RealmFields.stored(object.getClass())) {
            Object value = RealmFields.get(object, f);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                list.addAll((RealmList<?>) value);
                value = list;
            }
            RealmFields.set(copy, f, value);
        }
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    /** Deletes every stored object. */
    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }
}
