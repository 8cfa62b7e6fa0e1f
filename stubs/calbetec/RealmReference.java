/* Stands for Realm's native core, which has no desktop build: an open Realm as Realm's internals see it (Realm's BaseRealm), over the in-memory store. */
package calbetec;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

/** A handle on the in-memory store, with the members that Realm's internals of the tree call on it. */
public class RealmReference implements RealmBase {
    public final Realm realm;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;

    public RealmReference(Realm realm) {
        this.realm = realm;
        this.configuration = realm.getConfiguration();
        this.sharedRealm = new OsSharedRealm(configuration.name);
    }

    /** The object of the row, as the model class (the store keeps objects themselves). */
    public Object createObject(Class clazz, String className, UncheckedRow row) {
        return clazz.cast(row.object);
    }

    /** Whether the object must be copied into the realm before a collection holds it: true when it is unmanaged. */
    public static boolean needsCopy(RealmReference realm, io.realm.RealmModel object, String className, String collection) {
        // The realm argument is ignored, so only whether the object is managed decides; Realm also
        // checks which realm a managed object belongs to.
        if (!RealmObject.isValid(object)) {
            throw new IllegalArgumentException("The object of this " + collection + " of " + className + " is no longer valid.");
        }
        return !RealmObject.isManaged(object);
    }

    public static boolean shouldCopyToRealm(RealmReference realm, io.realm.RealmModel object, String className, String collection) {
        return needsCopy(realm, object, className, collection);
    }

    /** Stores the object in the realm (in its write transaction) and returns the stored object. */
    public static <E extends io.realm.RealmModel> E copyOrUpdate(RealmReference realm, E object) {
        return realm.realm.copyToRealm(object);
    }

    public static <E extends io.realm.RealmModel> E copyToRealm(RealmReference realm, E object) {
        return copyOrUpdate(realm, object);
    }
}
