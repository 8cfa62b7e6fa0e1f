/* Stands for Realm's native core, which has no desktop build: the loader of Realm's native library (Realm's RealmCore). */
package calbetec;

import android.content.Context;

public final class RealmLoader {
    private RealmLoader() {
    }

    /** There is no native library to load: the in-memory store is plain Java. */
    public static void ensureLoaded(Context context) {
    }
}
