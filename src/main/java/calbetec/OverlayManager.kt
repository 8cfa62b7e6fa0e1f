/*
 * Performs the caller-ID popup's button actions by changing system audio, settings or windows and
 * then updating the popup. The audio actions share an AudioManager cached in AudioFeatureUtils and
 * record the mute state there. The window actions use the views and the WindowManager held by
 * ViewOverlayUtils. Actions that leave the popup close every floating view first and only then run
 * their follow-up, so a replacement popup survives. removeAll clears all those references, so a
 * later show must obtain a WindowManager again.
 */
package calbetec

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.extensions.getOpenAppIntent
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.services.CIdLegacyForegroundService

/**
 * Caller-ID module: the buttons of the floating caller-ID popup. Written from its caller
 * (FloatingCallerIdView): mute / unmute the ringtone while it rings, microphone off / on during
 * the call, close the CLASSIC popup (unless the call is outgoing), expand / shrink the STANDARD
 * popup, open the app (logo), the caller's SMS thread and the floating reminder panel. [defaultLabel]
 * is the popup's call-type line, kept by the service as the call goes on.
 */
object OverlayManager {

    /** The popup's call-type line ("Incoming call", "Outgoing call", "In call"). */
    @JvmStatic
    var defaultLabel: String = ""

    /**
     * Reuses the cached AudioManager, or fetches the system one and caches it; a null result makes
     * every audio button do nothing.
     */
    private fun audioManager(context: Context): AudioManager? =
        AudioFeatureUtils.audioManager ?: (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.also {
            AudioFeatureUtils.audioManager = it
        }

    fun muteRinging(image: ImageView, view: View) {
        val manager = audioManager(view.context) ?: return
        try {
            // Flags 0 shows no volume UI. The state flag and the icon change only after this call
            // returns, so a SecurityException, which the platform throws when the change is not
            // allowed, leaves both untouched.
            manager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
            AudioFeatureUtils.isRingtoneMuted = true
            // The icons run opposite to the state: muting sets ci_volume and unmuting sets
            // ci_volume_off, and the microphone buttons likewise set ci_mic_on and ci_mic_off.
            image.setImageResource(R.drawable.ci_volume)
            logEventE("Clicked_OGCallerIdPopV_mute")
        } catch (_: SecurityException) {
        }
    }

    fun unMuteRinging(image: ImageView, view: View) {
        val manager = audioManager(view.context) ?: return
        try {
            manager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
            AudioFeatureUtils.isRingtoneMuted = false
            image.setImageResource(R.drawable.ci_volume_off)
        } catch (_: SecurityException) {
        }
    }

    fun turnMicrophoneOff(image: ImageView, view: View) {
        val manager = audioManager(view.context) ?: return
        manager.isMicrophoneMute = true
        AudioFeatureUtils.isMicrophoneMuted = true
        image.setImageResource(R.drawable.ci_mic_on)
    }

    fun turnMicrophoneOn(image: ImageView, view: View) {
        val manager = audioManager(view.context) ?: return
        manager.isMicrophoneMute = false
        AudioFeatureUtils.isMicrophoneMuted = false
        image.setImageResource(R.drawable.ci_mic_off)
    }

    /**
     * Closes the CLASSIC popup of an incoming call; with "show standard popup on classic close" on,
     * the STANDARD popup takes its place. During an outgoing call only the popup's body is hidden.
     */
    fun closePopIfIsNotOutgoing(service: CIdLegacyForegroundService) {
        // An outgoing call keeps its window attached and only llWicMain is hidden, so nothing is
        // removed or replaced.
        if (service.isOutgoingCall) {
            ViewOverlayUtils.callerView?.findViewById<View>(R.id.llWicMain)?.visibility = View.INVISIBLE
            return
        }
        // Read before closeAll so that a STANDARD popup replacing this one is shown with the same
        // state.
        val state = ViewOverlayUtils.lastState
        val showStandard = service.getPrefsHelper().showStandardPopupOnClassicClose
        closeAll(service) {
            // Shown only when the setting is on and the call is still active. popViewType is
            // forced to STANDARD for this one show and then reset to null, so it does not stay
            // forced.
            if (showStandard && service.isCallActive) {
                ViewOverlayUtils.popViewType = PopViewType.STANDARD
                ViewOverlayUtils.show(service, state)
                ViewOverlayUtils.popViewType = null
            }
        }
    }

    /** Switches the STANDARD popup between its horizontal and vertical layout (kept in the settings). */
    fun expandOrShrink(context: Context, view: FloatingCallerIdView) {
        val prefs = context.getPrefsHelper()
        prefs.wicIsVertical = !prefs.wicIsVertical
        view.isVertical = prefs.wicIsVertical
        // Inflating replaces the child views, so binding and the drag listener must be redone on
        // the new ones before the window layout is updated; a failed update is ignored.
        view.inflateLayout()
        view.bindViews()
        view.setupDragListener()
        try {
            view.windowManager.updateViewLayout(view, view.windowLayoutParams)
        } catch (_: Exception) {
        }
    }

    /** The logo: opens the app and takes the popups down. */
    fun launchSplash(context: Context) {
        val intent = context.getOpenAppIntent() ?: return
        // CLEAR_TASK together with NEW_TASK starts the app in a fresh task; without an intent
        // nothing opens and the popups stay up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        closeAll(context) {}
    }

    /** Opens this app's conversation with the caller and takes the popups down. */
    fun openSMSThread(context: Context) {
        // An empty or "Unknown" number yields "smsto:" with no recipient, while "+15551234" yields
        // "smsto:+15551234".
        val number = context.getPrefsHelper().callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number ?: ""))).apply {
            // Limited to this package. If none of its activities takes SENDTO, the start throws
            // and the catch opens the app instead; the popups close either way.
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            context.getOpenAppIntent()?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
        closeAll(context) {}
    }

    /** Shows the floating reminder panel above the popup. */
    fun openReminder(context: Context) {
        // The popup's views may hold the service's base context (a service's inflater is its base's): the
        // service is then the one whose popup is shown.
        val service = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<CIdLegacyForegroundService>().firstOrNull()
            ?: ViewOverlayUtils.callerView?.service ?: return
        // Requires the overlay permission, and an attached topView makes a second tap a no-op, so
        // at most one panel is shown.
        if (!CallerIdUtils.isScreenOverlayEnabled(service)) return
        if (ViewOverlayUtils.topView?.isAttachedToWindow == true) return
        ViewOverlayUtils.ensureWindowManager(service)
        val wm = ViewOverlayUtils.windowManager ?: return
        // TYPE_PHONE is deprecated from Android O, where app overlays must use
        // TYPE_APPLICATION_OVERLAY.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type, PANEL_FLAGS_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.CENTER }
        val panel = OverlayView(service, wm, params, null)
        // Recorded before addView so removeAll can take the panel down; cleared again if adding
        // fails.
        ViewOverlayUtils.topView = panel
        try {
            wm.addView(panel, params)
        } catch (_: Exception) {
            ViewOverlayUtils.topView = null
        }
    }

    private fun closeAll(context: Context, then: () -> Unit) {
        removeAll(context)
        then()
    }

    /** Takes every floating caller-ID view off the screen at once (the call ended or a button closed them). */
    @JvmStatic
    fun removeAll(context: Context) {
        val wm = ViewOverlayUtils.windowManager
            ?: context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Only attached views are removed, and each removal is guarded so one failure does not
        // stop the others.
        listOf(ViewOverlayUtils.transCallerView, ViewOverlayUtils.callerView, ViewOverlayUtils.sideView, ViewOverlayUtils.topView)
            .filterNotNull()
            .filter { it.isAttachedToWindow }
            .forEach { view ->
                try {
                    wm?.removeView(view)
                } catch (_: Exception) {
                }
            }
        // All references, the WindowManager included, are cleared even when a removal failed, so
        // the next popup starts from nothing.
        ViewOverlayUtils.transCallerView = null
        ViewOverlayUtils.callerView = null
        ViewOverlayUtils.sideView = null
        ViewOverlayUtils.topView = null
        ViewOverlayUtils.windowManager = null
    }

    /** Show-when-locked, laid out in screen without limits, not focusable (OverlayView drops the last flag while typing). */
    private const val PANEL_FLAGS_NOT_FOCUSABLE = 525064
}
