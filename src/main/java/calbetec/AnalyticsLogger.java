/*
 * A static helper that sends an analytics event without parameters and mirrors its name to Logcat;
 * the second method is an alias that behaves the same way.
 */
package calbetec;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one-line analytics call: logs a named event with no parameters to the given FirebaseAnalytics and to
 * Logcat (tag "Message", as the screens log their events). A null analytics instance (the application not yet
 * created) logs to Logcat only.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(FirebaseAnalytics analytics, String name) {
        // The name is logged before the null check, so it reaches Logcat even when analytics is
        // missing.
        Log.e("Message", name);
        if (analytics != null) {
            analytics.logEvent(name, new Bundle());
        }
    }

    /** The same event call under the name ThemeAct uses. */
    public static void logFirebaseEvent(FirebaseAnalytics analytics, String name) {
        logEvent(analytics, name);
    }
}
