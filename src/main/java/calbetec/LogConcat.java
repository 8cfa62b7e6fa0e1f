/*
 * Joins a prefix and a message, then logs them at error level under the given tag.
 */
package calbetec;

import android.util.Log;

/**
 * The app's "log an error line made of two parts" call (R8 outlined the string concatenation of
 * {@code Log.e(tag, prefix + message)} into one shared method, which the tree calls under bucket names such as
 * Utils.logError and LogUtils.logJoined).
 */
public final class LogConcat {
    private LogConcat() {
    }

    public static void logError(String prefix, String message, String tag) {
        // A null prefix or message appears as "null" in the line.
        Log.e(tag, prefix + message);
    }
}
