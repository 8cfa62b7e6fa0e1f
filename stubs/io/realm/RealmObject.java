/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/**
 * Base of the stored model classes. An object becomes managed when it is stored (the store keeps the
 * object itself); it stays valid until it is deleted. An object that was never stored is unmanaged
 * and always valid.
 */
public abstract class RealmObject implements RealmModel {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realmStore;
    /** The key it is stored under: its primary key value, or a token. */
    transient Object realmRowKey;

    public final boolean isValid() {
        // Realm also counts an object invalid once its Realm instance is closed; here only
        // deletion from the store makes it invalid.
        return realmStore == null || realmStore.isStored(this);
    }

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** Queries run synchronously here, so an object is always loaded. */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.checkWrite();
        realmStore.delete(java.util.Collections.singletonList(this));
    }

    /** The listener is called with this object after each commit of its store. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (realmStore == null) {
            throw new IllegalArgumentException("Only managed objects can have change listeners.");
        }
        realmStore.addListener(null, this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        if (realmStore != null) {
            realmStore.removeListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        if (realmStore != null) {
            realmStore.removeAllListeners(this);
        }
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }
}
