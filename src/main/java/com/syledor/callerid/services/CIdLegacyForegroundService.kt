/*
 * Runs as a foreground service that turns phone-state callbacks into popups and an end-of-call
 * screen. onCreate goes foreground and registers callStateListener, which hands each state to
 * onCallState. The per-call fields carry one call across those callbacks and are reset when it
 * ends. On IDLE the outcome is decided at once, or for an outgoing call after the call log
 * changes, and onCallEnded then opens the caller screen. Outside code reads the call through
 * isOutgoingCall and isCallActive, and the number is shared through the prefs' callPhoneNumber.
 */
package com.syledor.callerid.services

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import calbetec.OverlayManager
import calbetec.ViewOverlayUtils
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.helpers.CallerIdActivityStateTracker
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.helpers.Constant
import java.text.DateFormat
import java.util.Date

/**
 * Caller-ID module: the foreground service that follows the phone's call state (the legacy
 * PhoneStateListener way). While a call rings or is under way it shows the floating caller-ID
 * popup (ViewOverlayUtils.show: state 1 = ringing, 2 = in call). When the call ends it takes the
 * popup down and, if the call ended missed, completed or unanswered and that feature is on in the
 * caller settings, opens the caller screen (CallerIdActivity) with the number and the outcome.
 * Without the phone-state or the overlay permission it posts the host's permission reminder instead.
 * Written from its callers (FloatingCallerIdView, OverlayView, ViewOverlayUtils, LambdaDispatcher use
 * it as their Context).
 */
class CIdLegacyForegroundService : Service() {

    /** How a finished call ended. */
    enum class CallOutcome { MISSED, COMPLETED, NO_ANSWER }

    /**
     * Kept so that stopListening unregisters on the same manager.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * Guards against registering twice, since onCreate and every onStartCommand both call
     * startListening.
     */
    private var listening = false

    /**
     * The previous state, which tells an answered incoming call (RINGING then OFFHOOK) from an
     * outgoing dial (IDLE then OFFHOOK).
     */
    private var lastState = TelephonyManager.CALL_STATE_IDLE
    private var isIncoming = false
    private var wasAnswered = false
    private var callNumber: String? = null
    /**
     * Elapsed realtime of the last OFFHOOK, so talk time does not shift with wall-clock changes; 0
     * means the call never went off hook.
     */
    private var offHookAt = 0L
    /**
     * Wall-clock start of the call for the caller screen's subtitle. It is not cleared at IDLE,
     * because the call-log observer may read it later.
     */
    private var callStartedAt = 0L
    /**
     * At most one pending wait for the call log; each new outgoing call's end replaces it.
     */
    private var callLogObserver: ContentObserver? = null

    /** True while an outgoing call is under way (OverlayManager keeps its popup open). */
    val isOutgoingCall: Boolean
        get() = !isIncoming && lastState == TelephonyManager.CALL_STATE_OFFHOOK

    /** True from the first ring or dial until the call ends. */
    val isCallActive: Boolean
        get() = lastState != TelephonyManager.CALL_STATE_IDLE

    @Suppress("DEPRECATION")
    private val callStateListener = object : PhoneStateListener() {
        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Only forwards; all state handling is in onCallState.
            onCallState(state, phoneNumber)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Net status is set up first, then startForeground, which must follow
        // startForegroundService soon, and only then the listener.
        CallerNetStatusManager.initialize(this)
        startInForeground()
        startListening()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Registration is retried on every start: once a missing permission has been granted, the
        // next start begins listening, and when already listening it does nothing. START_STICKY
        // asks the system to restart the service after it is killed.
        startListening()
        return START_STICKY
    }

    override fun onDestroy() {
        // The pending call-log wait is dropped first, so no caller screen opens after the service
        // is gone.
        callLogObserver?.let { contentResolver.unregisterContentObserver(it) }
        callLogObserver = null
        stopListening()
        hideOverlay()
        super.onDestroy()
    }

    private fun startInForeground() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; this one is created once and then reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.ci_service_channel), NotificationManager.IMPORTANCE_MIN)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_ci_reminder_notification)
            .setContentTitle(getString(R.string.ci_service_running))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .build()
        // Android 14 needs a declared foreground type; earlier versions take 0.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else 0
        try {
            // A failure here is only logged, and startListening still runs afterwards.
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
        } catch (e: Exception) {
            logDebug("O_CID", "CIdLegacyForegroundService: startForeground failed: ${e.message}")
        }
    }

    @Suppress("DEPRECATION")
    private fun startListening() {
        if (listening) return
        // Without the permission, listening stays false, so a later start tries again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            logDebug("O_CID", "CIdLegacyForegroundService: READ_PHONE_STATE not granted")
            remindPermission()
            return
        }
        // With no telephony service there is no listening and no reminder.
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
        telephonyManager = manager
        manager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        listening = true
    }

    @Suppress("DEPRECATION")
    private fun stopListening() {
        if (!listening) return
        telephonyManager?.listen(callStateListener, PhoneStateListener.LISTEN_NONE)
        listening = false
    }

    /** One step of the call: IDLE -> RINGING -> OFFHOOK -> IDLE (incoming) or IDLE -> OFFHOOK -> IDLE (outgoing). */
    fun onCallState(state: Int, phoneNumber: String?) {
        // A callback without a number keeps the one already known, so the number seen while
        // ringing lasts until IDLE.
        if (!phoneNumber.isNullOrEmpty()) callNumber = phoneNumber
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // Each ring starts a new incoming call: the flags are reset and the start time is
                // taken.
                isIncoming = true
                wasAnswered = false
                callStartedAt = System.currentTimeMillis()
                OverlayManager.defaultLabel = getString(R.string.ci_incoming_call)
                // State 1 is the ringing popup.
                showOverlay(1)
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // RINGING before OFFHOOK means the incoming call was answered. IDLE before it
                // means a dial, whose number falls back to the one stored in the prefs when the
                // callback gave none.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    wasAnswered = true
                } else if (lastState == TelephonyManager.CALL_STATE_IDLE) {
                    isIncoming = false
                    wasAnswered = false
                    callStartedAt = System.currentTimeMillis()
                    if (callNumber.isNullOrEmpty()) callNumber = getPrefsHelper().callPhoneNumber
                }
                // Example: OFFHOOK at 100000 ms elapsed and IDLE at 165000 give talkedMs 65000.
                offHookAt = SystemClock.elapsedRealtime()
                OverlayManager.defaultLabel = getString(if (isIncoming) R.string.ci_in_call else R.string.ci_outgoing_call)
                // Set before the popup is rebuilt, so isOutgoingCall and isCallActive already see
                // the call while the old popup is removed and the new one is shown.
                lastState = state
                // A ringing popup, if one is up, is removed before the in-call popup (state 2) is
                // shown.
                ViewOverlayUtils.callerView?.let { hideOverlay() }
                showOverlay(2)
            }

            TelephonyManager.CALL_STATE_IDLE -> {
                // Only an IDLE that follows a call does the end-of-call work; repeated IDLE
                // callbacks, such as the first one after registering, only reset the fields.
                if (lastState != TelephonyManager.CALL_STATE_IDLE) {
                    val talkedMs = if (offHookAt > 0) SystemClock.elapsedRealtime() - offHookAt else 0L
                    hideOverlay()
                    // An outgoing call with call-log access waits for its log row. Any other call
                    // is decided now, and an outgoing call without that access counts as
                    // completed.
                    if (!isIncoming && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                        awaitCallLogRow(callNumber, talkedMs)
                    } else {
                        onCallEnded(outcome(), callNumber, talkedMs)
                    }
                }
                // The per-call fields reset here; callStartedAt is kept for a pending observer.
                isIncoming = false
                wasAnswered = false
                callNumber = null
                offHookAt = 0L
            }
        }
        lastState = state
    }

    /**
     * Incoming: unanswered is MISSED and answered is COMPLETED. Outgoing: NO_ANSWER only when the
     * newest log row says so, otherwise COMPLETED.
     */
    private fun outcome(): CallOutcome = when {
        isIncoming && !wasAnswered -> CallOutcome.MISSED
        isIncoming -> CallOutcome.COMPLETED
        outgoingWasUnanswered() -> CallOutcome.NO_ANSWER
        else -> CallOutcome.COMPLETED
    }

    /** An outgoing call nobody answered has a zero duration in the call log (read only when allowed). */
    private fun outgoingWasUnanswered(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        return try {
            // Reads only the newest row by date, and is true just when that row is outgoing with
            // duration 0. No row, a null cursor or any exception gives false.
            contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.TYPE, CallLog.Calls.DURATION),
                null, null, CallLog.Calls.DATE + " DESC"
            )?.use { c ->
                c.moveToFirst() && c.getInt(0) == CallLog.Calls.OUTGOING_TYPE && c.getLong(1) == 0L
            } ?: false
        } catch (_: Exception) {
            false
        }
    }

    /** The ended outgoing call is logged a moment after it ends; its outcome is read once the call log changes. */
    private fun awaitCallLogRow(number: String?, talkedMs: Long) {
        // A wait left from an earlier call is dropped, so only the latest ended call is reported.
        callLogObserver?.let { contentResolver.unregisterContentObserver(it) }
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // A stale observer is ignored. Unregistering before reporting means later log
                // changes report nothing more. Callbacks run on the main looper.
                if (callLogObserver !== this) return
                contentResolver.unregisterContentObserver(this)
                callLogObserver = null
                onCallEnded(if (outgoingWasUnanswered()) CallOutcome.NO_ANSWER else CallOutcome.COMPLETED, number, talkedMs)
            }
        }
        callLogObserver = observer
        // notifyForDescendants is true, so changes under the calls URI also count.
        contentResolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer)
    }

    private fun anyFeatureEnabled(): Boolean = with(getPrefsHelper()) {
        isMissedCallFeatureEnable || isCompleteCallFeatureEnable || isNoAnswerFeatureEnable
    }

    private fun showOverlay(state: Int) {
        // No popup is shown at all when every end-of-call feature is off.
        if (!anyFeatureEnabled()) return
        // Without the overlay permission, the reminder is posted instead of the popup.
        if (!CallerIdUtils.isScreenOverlayEnabled(this)) return remindPermission()
        // The number is stored so the OFFHOOK branch can read it back when a dial gives none.
        getPrefsHelper().callPhoneNumber = callNumber
        try {
            // A failure while showing is only logged, so a call-state callback never throws from
            // here.
            ViewOverlayUtils.show(this, state)
        } catch (e: Exception) {
            logDebug("O_CID", "CIdLegacyForegroundService: show failed: ${e.message}")
        }
    }

    /** Without a permission it needs, the service posts the host's permission reminder, when the host turned it on. */
    private fun remindPermission() {
        // Outside the SDK's Application subclass, or with the reminder off or unconfigured,
        // nothing is posted.
        val app = application as? CallerIdSDKApplication ?: return
        val config = app.permissionReminderConfig
        if (app.isPermissionReminderEnabled && config != null) NotificationService(this).showPermissionReminder(config)
    }

    private fun hideOverlay() {
        OverlayManager.removeAll(this)
    }

    /** Opens the caller screen when the feature for this outcome is on. */
    fun onCallEnded(outcome: CallOutcome, number: String?, talkedMs: Long) {
        val prefs = getPrefsHelper()
        val enabled = when (outcome) {
            CallOutcome.MISSED -> prefs.isMissedCallFeatureEnable
            CallOutcome.COMPLETED -> prefs.isCompleteCallFeatureEnable
            CallOutcome.NO_ANSWER -> prefs.isNoAnswerFeatureEnable
        }
        logDebug("O_CID", "CIdLegacyForegroundService: call ended $outcome enabled=$enabled")
        // Nothing opens when this outcome's feature is off or the caller screen is already open.
        if (!enabled || CallerIdActivityStateTracker.isOpen) return
        val title = getString(
            when (outcome) {
                CallOutcome.MISSED -> R.string.ci_missed_call
                CallOutcome.COMPLETED -> R.string.ci_complete_call
                CallOutcome.NO_ANSWER -> R.string.ci_no_answer
            }
        )
        // Example: talkedMs 65000 gives 65 s and the footer time 01:05. Minutes are not split into
        // hours, so 3725 s shows 62:05. Other outcomes get an empty footer.
        val seconds = talkedMs / 1000
        val footer = if (outcome == CallOutcome.COMPLETED) {
            getString(R.string.ci_duration_call) + " " + "%02d:%02d".format(seconds / 60, seconds % 60)
        } else ""
        // The caller screen is named by its class name, so the call-state service and the floating
        // popups do not wait for the caller screen's own classes to build.
        val intent = Intent().setClassName(this, CALLER_SCREEN).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null number is sent as Unknown.
            putExtra(Constant.PHONE_NUMBER, number ?: "Unknown")
            putExtra(Constant.INTENT_NOTIFICATION_TYPE, "activity")
            putExtra(Constant.TITLE, title)
            // The subtitle is the start time in the short time format, or now when no start was
            // recorded.
            putExtra(Constant.SUBTITLE, DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(callStartedAt.takeIf { it > 0 } ?: System.currentTimeMillis())))
            putExtra(Constant.FOOTER_TEXT, footer)
        }
        try {
            // Starting an activity from a service can be refused; the refusal is only logged.
            startActivity(intent)
        } catch (e: Exception) {
            logDebug("O_CID", "CIdLegacyForegroundService: caller screen not opened: ${e.message}")
        }
    }

    companion object {
        /**
         * The channel and id of the service's own notification, kept apart from the reminder
         * channel.
         */
        const val CHANNEL_ID = "ci_caller_id_service"
        const val NOTIFICATION_ID = 7301

        /** The caller screen opened at the end of a call. */
        const val CALLER_SCREEN = "com.syledor.callerid.ui.activity.CallerIdActivity"

        /** Starts the service when the phone-state permission is there. */
        @JvmStatic
        fun start(context: Context) {
            // Without the phone-state permission the service is not started, and any failure to
            // start is swallowed.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return
            try {
                ContextCompat.startForegroundService(context, Intent(context, CIdLegacyForegroundService::class.java))
            } catch (_: Exception) {
            }
        }
    }
}
