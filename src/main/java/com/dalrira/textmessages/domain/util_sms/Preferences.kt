/*
 * Holds every app setting as an RxSharedPreferences Preference, so callers can read, write or
 * observe one value, and exposes keyChanges, a shared stream of the keys written to the injected
 * SharedPreferences. App-wide settings are fields built once. Per-conversation settings come from
 * methods that take a thread id: 0 gives the app-wide value, and any other id reads its own key,
 * which falls back to the app-wide value. The companion's integers are the values these
 * Preferences store, and emitChanges with emitKeyChange turn the file's change listener into
 * keyChanges.
 */
package com.dalrira.textmessages.domain.util_sms

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * The app's settings, each a reactive [Preference] over the default SharedPreferences file.
 * Kotlin callers read `prefs.nightModeSms.get()`, Java callers `prefs.getNightModeSms().get()`.
 */
class Preferences @Inject constructor(
    private val context: Context,
    private val rxPrefs: RxSharedPreferences,
    private val sharedPrefs: SharedPreferences
) {

    /** The key of every preference written from now on, as it changes. */
    val keyChanges: Observable<String> = Observable.create<String> { emitter -> emitChanges(this, emitter) }.share()

    // Appearance
    /** The theme: 0 the light base theme, 1 the dark one; 2..9 the other app styles (2..5 light, 6..9 dark). */
    val nightModeSms: Preference<Int> = rxPrefs.getInteger("nightMode", NIGHT_MODE_SYSTEM)
    /** The settings' night-mode choice (NightModeManagerSms), which gives [nightModeSms] 0 or 1; -1 until one is picked. */
    val nightModeChoiceSms: Preference<Int> = rxPrefs.getInteger("nightModeChoice", -1)
    /** Scheduled night mode is on. */
    val nightSms: Preference<Boolean> = rxPrefs.getBoolean("night", false)
    /** Pure black backgrounds in the dark theme. */
    val blackSms: Preference<Boolean> = rxPrefs.getBoolean("black", false)
    /** Colour each conversation after its contact. */
    val autoColorSms: Preference<Boolean> = rxPrefs.getBoolean("autoColor", true)
    /** 0 small, 1 normal, 2 large, 3 larger. */
    val textSizeSms: Preference<Int> = rxPrefs.getInteger("textSize", TEXT_SIZE_NORMAL)
    /** Use the system font instead of the app font. */
    val systemFontSms: Preference<Boolean> = rxPrefs.getBoolean("systemFont", false)

    // Conversation list
    val unreadAtTopSms: Preference<Boolean> = rxPrefs.getBoolean("unreadAtTop", false)
    /** The swipe actions: 0 none, 1 archive, 2 delete, 3 block, 4 call, 5 mark read, 6 mark unread, 7 speak. */
    val swipeRightSms: Preference<Int> = rxPrefs.getInteger("swipeRight", SWIPE_ACTION_ARCHIVE)
    /**
     * Also defaults to archive, and holds one of the SWIPE_ACTION_* numbers, so each direction is
     * set on its own.
     */
    val swipeLeftSms: Preference<Int> = rxPrefs.getInteger("swipeLeft", SWIPE_ACTION_ARCHIVE)

    // Notifications
    /**
     * The three action buttons of a message notification, each the position of the chosen entry in
     * the notification-actions dialog (0 none).
     */
    val notifAction1Sms: Preference<Int> = rxPrefs.getInteger("notifAction1", 1)
    /**
     * Slot defaults follow the NOTIFICATION_ACTION_* positions: slot 1 starts as 1 (READ), slot 2
     * as 2 (REPLY).
     */
    val notifAction2Sms: Preference<Int> = rxPrefs.getInteger("notifAction2", 2)
    /**
     * Slot 3 starts as 0, NOTIFICATION_ACTION_NONE, so it begins empty.
     */
    val notifAction3Sms: Preference<Int> = rxPrefs.getInteger("notifAction3", 0)
    /** Quick reply pops up over other apps when a message arrives. */
    val smsreply: Preference<Boolean> = rxPrefs.getBoolean("qkreply", false)
    /** A tap outside the quick reply window dismisses it. */
    val smsreplyTapDismiss: Preference<Boolean> = rxPrefs.getBoolean("qkreplyTapDismiss", true)

    // Sending
    val deliverySms: Preference<Boolean> = rxPrefs.getBoolean("delivery", false)
    /** Strip accents (unicode) from outgoing messages. */
    val unicodeSms: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)
    val signatureSms: Preference<String> = rxPrefs.getString("signature", "")
    /** Index of the send delay choice; 0 sends at once. */
    val sendDelaySms: Preference<Int> = rxPrefs.getInteger("sendDelay", 0)
    /** Largest MMS attachment in KB. */
    val mmsSizeSms: Preference<Int> = rxPrefs.getInteger("mmsSize", 300)

    // Storage
    /** Delete messages older than this many days; 0 never. */
    val autoDeleteSms: Preference<Int> = rxPrefs.getInteger("autoDelete", 0)

    // Blocking
    /** 0 the app's own block list; 1 call control, 2 should-I-answer, 3 call blocker (installed apps). */
    val blockingManagerSms: Preference<Int> = rxPrefs.getInteger("blockingManager", BLOCKING_MANAGER_SMS)
    /** Drop messages from blocked numbers instead of keeping them in the blocked list. */
    val dropSms: Preference<Boolean> = rxPrefs.getBoolean("drop", false)

    // Start-up and permissions
    /** How often the default-SMS role was asked for; at 2 the plain permission request is shown instead. */
    val defaultCounterSms: Preference<Int> = rxPrefs.getInteger("defaultCounter", 0)
    val hasAskedForNotificationPermissionSms: Preference<Boolean> =
        rxPrefs.getBoolean("hasAskedForNotificationPermission", false)

    /**
     * The theme colour of a conversation, or of the app for [threadId] 0. A conversation without
     * its own colour follows the app's.
     */
    @JvmOverloads
    fun theme(threadId: Long = 0): Preference<Int> {
        // Built on every call, so the app-wide colour is read fresh each time.
        val default = rxPrefs.getInteger("theme", DEFAULT_THEME_COLOR)
        // Example: theme(42) reads key "theme_42", and while that key was never written its get()
        // returns what theme(0).get() held at this call.
        return when (threadId) {
            0L -> default
            else -> rxPrefs.getInteger("theme_$threadId", default.get())
        }
    }

    /**
     * Message notifications are shown, for the conversation [threadId] or for [threadId] 0 the app.
     * As with [theme], a conversation without a value of its own has the app's; so for the four below.
     */
    @JvmOverloads
    fun notifications(threadId: Long = 0): Preference<Boolean> =
        perThread(threadId, "notifications", true) { key, default -> rxPrefs.getBoolean(key, default) }

    /** What a notification shows: [NOTIFICATION_PREVIEWS_ALL] name and text, [NOTIFICATION_PREVIEWS_NAME], [NOTIFICATION_PREVIEWS_NONE]. */
    @JvmOverloads
    fun notifPreviews(threadId: Long = 0): Preference<Int> =
        perThread(threadId, "notifPreviews", NOTIFICATION_PREVIEWS_ALL) { key, default -> rxPrefs.getInteger(key, default) }

    /** A new message turns the screen on. */
    @JvmOverloads
    fun wake(threadId: Long = 0): Preference<Boolean> =
        perThread(threadId, "wake", false) { key, default -> rxPrefs.getBoolean(key, default) }

    /**
     * Like wake, a boolean for each conversation, but on unless turned off.
     */
    @JvmOverloads
    fun vibration(threadId: Long = 0): Preference<Boolean> =
        perThread(threadId, "vibration", true) { key, default -> rxPrefs.getBoolean(key, default) }

    /** The notification sound's uri; empty for silence. */
    @JvmOverloads
    fun ringtone(threadId: Long = 0): Preference<String> =
        perThread(threadId, "ringtone", DEFAULT_RINGTONE) { key, default -> rxPrefs.getString(key, default) }

    /** The app's preference [key]; for a conversation its own key "[key]_threadId", whose default is the app's value. */
    private fun <T : Any> perThread(threadId: Long, key: String, default: T, make: (String, T) -> Preference<T>): Preference<T> {
        // The app-wide Preference is always built first, because its current value becomes the
        // default of the conversation key.
        val app = make(key, default)
        // app.get() is evaluated once, here. A Preference kept from an earlier call keeps the app
        // value of that moment as its default, so get a fresh one to follow later app changes.
        return if (threadId == 0L) app else make("${key}_$threadId", app.get())
    }

    /**
     * These numbers are what the Preferences above store on disk, so renumbering one changes the
     * meaning of settings already saved.
     */
    companion object {
        const val NIGHT_MODE_SYSTEM = 0
        const val NIGHT_MODE_ON = 1

        /**
         * TEXT_SIZE_* run from 0, smallest, to 3, and textSizeSms defaults to 1.
         */
        const val TEXT_SIZE_SMALL = 0
        const val TEXT_SIZE_NORMAL = 1
        const val TEXT_SIZE_LARGE = 2
        const val TEXT_SIZE_LARGER = 3

        const val SWIPE_ACTION_NONE = 0
        const val SWIPE_ACTION_ARCHIVE = 1
        const val SWIPE_ACTION_DELETE = 2
        const val SWIPE_ACTION_BLOCK = 3
        const val SWIPE_ACTION_CALL = 4
        const val SWIPE_ACTION_READ = 5
        const val SWIPE_ACTION_UNREAD = 6
        const val SWIPE_ACTION_SPEAK = 7

        const val BLOCKING_MANAGER_SMS = 0
        const val BLOCKING_MANAGER_CALL_CONTROL = 1
        const val BLOCKING_MANAGER_SIA = 2
        const val BLOCKING_MANAGER_CALL_BLOCKER = 3

        /** The entries of the notification-actions dialog (Preferences.notifAction1Sms..3Sms), by position. */
        const val NOTIFICATION_ACTION_NONE = 0
        const val NOTIFICATION_ACTION_READ = 1
        const val NOTIFICATION_ACTION_REPLY = 2
        const val NOTIFICATION_ACTION_CALL = 3
        const val NOTIFICATION_ACTION_ARCHIVE = 4
        const val NOTIFICATION_ACTION_BLOCK = 5
        const val NOTIFICATION_ACTION_SPEAK = 6

        /**
         * notifPreviews defaults to 0, and each higher number reveals less.
         */
        const val NOTIFICATION_PREVIEWS_ALL = 0
        const val NOTIFICATION_PREVIEWS_NAME = 1
        const val NOTIFICATION_PREVIEWS_NONE = 2

        /** The system's default notification sound. */
        const val DEFAULT_RINGTONE = "content://settings/system/notification_sound"

        /** Material blue 500. */
        const val DEFAULT_THEME_COLOR = 0xFF2196F3.toInt()

        /** Emits the key of every change to [preferences]' file until the subscription ends. */
        @JvmStatic
        fun emitChanges(preferences: Preferences, emitter: ObservableEmitter<String>) {
            // Each subscription to the create() source gets a new listener. share() keeps that to
            // one listener while keyChanges has any subscriber, and makes a new one when someone
            // subscribes after all have left.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                emitKeyChange(emitter, sharedPreferences, key)
            }
            // Runs when the last keyChanges subscriber disposes, and removes exactly the listener
            // registered below.
            emitter.setCancellable { preferences.sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
            // Android calls change listeners on the main thread, so keys are emitted there.
            preferences.sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        }

        /** Passes one changed key on; a clear() of the whole file (null key) is not passed on. */
        @JvmStatic
        fun emitKeyChange(emitter: ObservableEmitter<String>, sharedPreferences: SharedPreferences, key: String?) {
            if (key != null) emitter.onNext(key)
        }
    }
}
