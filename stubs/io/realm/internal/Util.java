/* Stands for Realm's native core, which has no desktop build: Realm's internal helpers (io.realm.internal.Util). */
package io.realm.internal;

import io.realm.RealmObject;

public final class Util {
    /** Whether RxJava, and kotlinx coroutines' Flow, are on the class path: found once, by the first builder. */
    public static Boolean OooO00o;
    public static Boolean OooO0O0;

    private Util() {
    }

    /** The model class of a class or of a subclass made for it (a proxy); the store's own models are returned as they are. */
    public static Class getOriginalModelClass(Class clazz) {
        // An interface, which has no superclass, comes back as it is; Realm's version fails on it.
        Class parent = clazz.getSuperclass();
        return parent == null || parent == Object.class || parent == RealmObject.class ? clazz : parent;
    }
}
