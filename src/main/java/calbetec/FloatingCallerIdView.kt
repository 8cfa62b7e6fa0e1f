/*
 * Builds the floating caller-ID overlay for the legacy foreground service. Construction picks and
 * inflates a layout from the view type and orientation preference, then binds the caller name,
 * mute button and action buttons, then attaches a drag listener. Button clicks are passed to
 * OverlayManager along with this view, the tapped view or a context. The mute button reads the
 * shared flags in AudioFeatureUtils, which are loaded lazily on the first bind. inflateLayout
 * clears the old children first, so calling it and then bindViews rebuilds the content.
 */
package calbetec

import kotlin.jvm.internal.Ref

import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.defaultAppIcon
import com.syledor.callerid.extensions.getContactNameFromNumber
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.services.CIdLegacyForegroundService

class FloatingCallerIdView(
    context: CIdLegacyForegroundService,
    val muteLabel: Int,
    type: PopViewType,
    val windowManager: WindowManager,
    layoutParams: WindowManager.LayoutParams
) : LinearLayout(context) {

    val service: CIdLegacyForegroundService = context
    var windowLayoutParams: WindowManager.LayoutParams = layoutParams
    /**
     * Read once at construction, so a later preference change only shows if this field is
     * reassigned before inflateLayout runs again.
     */
    var isVertical = context.prefsHelper.wicIsVertical


    var popViewType = type

    /**
     * Order matters: bindViews and setupDragListener look up child views that exist only after
     * inflateLayout.
     */
    init {
        inflateLayout()
        bindViews()
        setupDragListener()
    }

    /**
     * Uses the application's logo resource when the app is a CallerIdSDKApplication and returns a
     * nonzero id. Otherwise it falls back to defaultAppIcon, and it leaves the image unchanged
     * when neither is available.
     */
    private fun setUpLogo(logoImage: ImageView?) {
        if (logoImage != null) {
            val context = service
            val app = context.applicationContext as? CallerIdSDKApplication
            val logoResId: Int? = app?.getAppLogo()

            try {
                if (logoResId != null && logoResId != 0) {
                    logoImage.setImageResource(logoResId)
                    return
                }
                val drawable: Drawable? = context.defaultAppIcon
                if (drawable != null) {
                    logoImage.setImageDrawable(drawable)
                }
            } catch (e: Exception) {
                // Logo loading failures are ignored.
            }
        }
    }

    fun inflateLayout() {
        // Clearing first stops repeated calls from stacking one layout on another.
        removeAllViews()
        val inflater = LayoutInflater.from(service)
        val layoutId = when (popViewType) {
            PopViewType.CLASSIC -> R.layout.floating_ci_info_classic
            PopViewType.STANDARD -> if (isVertical) R.layout.floating_ci_info_v
            else R.layout.floating_ci_info
        }
        inflater.inflate(layoutId, this, true)
    }

    fun bindViews() {
        // Shows a contact name only when a stored number exists, is not the literal "Unknown",
        // normalizes, and matches a contact. Every other case shows the private-number string.
        findViewById<TextView>(R.id.tvPrivateNumber)?.let { privateView ->
            val callerNumber = privateView.context.prefsHelper.callPhoneNumber?.let {
                if (it == "Unknown") null else it
            }
            privateView.text =
                if (!callerNumber.isNullOrEmpty()) PhoneNumberUtils.normalizeNumber(
                    callerNumber
                )?.let {
                    privateView.context.getContactNameFromNumber(it) ?: privateView.context.getString(
                        R.string.ci_private_number
                    )
                } ?: privateView.context.getString(R.string.ci_private_number)
                else privateView.context.getString(R.string.ci_private_number)
        }


        findViewById<ImageView>(R.id.ivMuteRingtoneMic)?.let { muteImage ->
            // Lazy init audio state
            AudioFeatureUtils.initAudioState(service)

            // A label of 1 shows the ringtone button, any other the microphone button.
            val iconRes = if (muteLabel == 1) {
                // The icon reflects the current flag. For example, with label 1 and a ring volume
                // of 0 at first init, ci_volume is shown.
                if (AudioFeatureUtils.isRingtoneMuted) R.drawable.ci_volume else R.drawable.ci_volume_off
            } else {
                if (AudioFeatureUtils.isMicrophoneMuted) R.drawable.ci_mic_on else R.drawable.ci_mic_off
            }

            findViewById<ImageView>(R.id.ivMuteRingtoneMic)?.setImageResource(iconRes)
            // The flag is checked at click time rather than bind time, so each tap picks the
            // opposite action of the current state.
            muteImage.setSingleClickListener {
                if (muteLabel == 1) {
                    if (AudioFeatureUtils.isRingtoneMuted)
                        OverlayManager.unMuteRinging(muteImage, it)
                    else
                        OverlayManager.muteRinging(muteImage, it)
                } else {
                    if (AudioFeatureUtils.isMicrophoneMuted)
                        OverlayManager.turnMicrophoneOn(muteImage, it)
                    else
                        OverlayManager.turnMicrophoneOff(muteImage, it)
                }
            }
        }

        findViewById<TextView>(R.id.tvCallType)?.text = OverlayManager.defaultLabel

        // Only the classic layout wires a close button and only the standard layout wires
        // expand/shrink. If that view is absent, the safe call skips the listener.
        when (popViewType) {
            PopViewType.CLASSIC -> {
                findViewById<ImageView>(R.id.ivClosePop)?.setSingleClickListener {
                    OverlayManager.closePopIfIsNotOutgoing(service)
                }
            }

            PopViewType.STANDARD -> {
                findViewById<ImageView>(R.id.ivExpandShrink)?.setSingleClickListener {
                    OverlayManager.expandOrShrink(context, this)
                }
            }
        }

        // Each of these buttons is optional. A layout without the id simply gets no listener.
        findViewById<LinearLayout>(R.id.cvLogo)?.setSingleClickListener {
            OverlayManager.launchSplash(it.context)
        }
        findViewById<ImageView>(R.id.ivMessage)?.setSingleClickListener {
            OverlayManager.openSMSThread(it.context)
        }
        findViewById<ImageView>(R.id.ivReminder)?.setSingleClickListener {
            OverlayManager.openReminder(it.context)
        }

        setUpLogo(findViewById<ImageView>(R.id.ivLogo))
    }

    fun setupDragListener() {
        val displayMetrics: DisplayMetrics = service.resources.displayMetrics

        // Mutable state shared with the touch listener across touch events.
        val initialX = Ref.IntRef()
        // The refs let the touch listener keep the start position and the drag flag between touch
        // events, because captured locals cannot be reassigned.
        val initialTouchX = Ref.FloatRef()
        val isDragging = BooleanHolder()

        // Dragging is attached to llWicMain only. If that view is absent, the overlay cannot be
        // moved.
        findViewById<View>(R.id.llWicMain)?.setOnTouchListener(
            FloatingViewTouchListener(
                this@FloatingCallerIdView,
                initialX,
                initialTouchX,
                isDragging,
                displayMetrics
            )
        )
    }

}
