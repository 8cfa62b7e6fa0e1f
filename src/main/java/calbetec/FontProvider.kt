package calbetec

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import com.dalrira.textmessages.smsapp.R

/**
 * Loads the app font (R.font.lato_regular) once. Callers apply it while the system-font
 * preference is off: [typeface] once it is loaded, otherwise they add a callback to
 * [pendingCallbacks], which runs with the typeface when it arrives.
 */
class FontProvider(context: Context) {

    @JvmField
    var typeface: Typeface? = null

    @JvmField
    val pendingCallbacks: MutableList<Function1<in Typeface, *>> = ArrayList()

    init {
        // The Handler on the main looper makes both callbacks run on the main thread, where views
        // can be touched.
        ResourcesCompat.getFont(context, R.font.lato_regular, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(font: Typeface) {
                typeface = font
                // The list is copied and cleared before the callbacks run, so a callback that adds
                // another one does not change the list being walked.
                val callbacks = pendingCallbacks.toList()
                pendingCallbacks.clear()
                callbacks.forEach { it(font) }
            }

            // On failure, typeface stays null and the waiting callbacks are dropped without
            // running.
            override fun onFontRetrievalFailed(reason: Int) {
                // The views keep their own typeface.
                pendingCallbacks.clear()
            }
        }, Handler(Looper.getMainLooper()))
    }
}
