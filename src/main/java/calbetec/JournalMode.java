/*
 * Journal mode choice for a database. AUTOMATIC is resolved at runtime from the device's memory
 * status, while the other two modes pass through unchanged.
 */
package calbetec;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    private static final EnumEntries ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public final JournalMode resolve$room_runtime_release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this != AUTOMATIC) {
            return this;
        }
        // AUTOMATIC becomes WRITE_AHEAD_LOGGING only when an ActivityManager is returned and it
        // reports a device that is not low on RAM. A missing service or a low-RAM device yields
        // TRUNCATE.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        return (activityManager != null && !activityManager.isLowRamDevice()) ? WRITE_AHEAD_LOGGING : TRUNCATE;
    }

        public static EnumEntries getEntries() {
                return ENTRIES;
        }
    }
