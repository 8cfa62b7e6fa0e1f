/* Stands for Realm's native core, which has no desktop build: Realm's log, written to the Android log. */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private RealmLog() {
    }

    /** Logs the message (and the throwable) at Realm's level, 1 (all) to 7 (fatal), under the tag REALM_JAVA. */
    public static void OooO0O0(int level, Throwable throwable, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), "REALM_JAVA",
                throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
