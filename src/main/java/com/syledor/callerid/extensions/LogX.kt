/*
 * Routes the module's logging. refreshLogDebug stores the application context and the debuggable
 * flag, which logDebug and logEventE then read. logError and crashLog always write to Logcat, and
 * also to Crashlytics when an instance can be obtained. Until refreshLogDebug runs, debug lines
 * are dropped and analytics events are skipped.
 */
package com.syledor.callerid.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syledor.callerid.CallerIdSDKApplication

/*
 * Logging of the caller-ID module (Java sees it as LogXKt): debug lines to Logcat while the app is
 * debuggable, events to Firebase Analytics, breadcrumbs and errors to Crashlytics. None of them
 * throws: a logging failure is dropped.
 */

private const val DEFAULT_TAG = "CallerId"

/** Analytics event names are at most 40 characters. */
private const val MAX_EVENT_NAME_LENGTH = 40

/**
 * Volatile so that a value set on one thread is seen by logging calls made on other threads.
 */
@Volatile
internal var logAppContext: Context? = null

@Volatile
private var isLogDebugEnabled: Boolean = false

/** Re-reads whether debug lines are written: only while the app is built debuggable. */
fun refreshLogDebug(context: Context) {
    logAppContext = context.applicationContext
    // The flag comes from the installed app's flags, so a non-debuggable build drops every
    // logDebug line.
    isLogDebugEnabled = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

fun logDebug(message: String) = logDebug(DEFAULT_TAG, message)

/** A debug line under tag (the module's own tag when tag is blank). */
fun logDebug(tag: String, message: String) {
    if (isLogDebugEnabled) Log.d(tag.ifBlank { DEFAULT_TAG }, message)
}

fun logError(throwable: Throwable) {
    // Unlike logDebug, errors always reach Logcat; the class name stands in when the throwable has
    // no message.
    Log.e(DEFAULT_TAG, throwable.message ?: throwable.javaClass.name, throwable)
    crashlytics()?.recordException(throwable)
}

/** Logs a Firebase Analytics event with this name (cut to 40 characters), no parameters. */
fun logEventE(eventName: String) {
    logDebug(DEFAULT_TAG, "event: $eventName")
    // Without a stored context, the event is dropped after its debug line has been written.
    val context = logAppContext ?: return
    try {
        // take cuts longer names: a 45-character name is sent as its first 40 characters.
        FirebaseAnalytics.getInstance(context).logEvent(eventName.take(MAX_EVENT_NAME_LENGTH), Bundle())
    } catch (e: RuntimeException) {
        // Analytics not available (e.g. Firebase not set up).
    }
}

/**
 * A Crashlytics breadcrumb: the message, each pair as a custom key, and the exception or
 * throwable (whichever is given) recorded as a non-fatal.
 */
fun crashLog(
    message: String,
    vararg keys: Pair<String, Any?>,
    exception: Throwable? = null,
    throwable: Throwable? = null
) {
    // When both are given, exception wins and throwable is ignored.
    val error = exception ?: throwable
    Log.w(DEFAULT_TAG, message, error)
    val crashlytics = crashlytics() ?: return
    try {
        crashlytics.log(message)
        // Values are sent as text, so a null value is stored as "null".
        keys.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
        if (error != null) crashlytics.recordException(error)
    } catch (e: RuntimeException) {
        // Crashlytics not available.
    }
}

/** The Crashlytics instance, kept on CallerIdSDKApplication once found; null when not set up. */
private fun crashlytics(): FirebaseCrashlytics? {
    // The instance cached on CallerIdSDKApplication is reused; a failed lookup is not cached, so
    // the next call tries again.
    CallerIdSDKApplication.mFirebaseCrashlytics?.let { return it }
    return try {
        FirebaseCrashlytics.getInstance().also { CallerIdSDKApplication.mFirebaseCrashlytics = it }
    } catch (e: RuntimeException) {
        null
    }
}
