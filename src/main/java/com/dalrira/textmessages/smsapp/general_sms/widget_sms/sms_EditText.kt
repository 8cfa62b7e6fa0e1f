package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's EditText: the text size and font as [sms_TextView]; images that a keyboard commits
 * (GIFs, stickers) are passed on through [inputContentSubject].
 */
open class sms_EditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Content committed by the keyboard, its read permission already requested. */
    @JvmField
    val inputContentSubject: Subject<InputContentInfoCompat> = PublishSubject.create()

    /** The `textSizeSms` attribute, or [sms_TextStyle.STYLE_NONE]. */
    val textSizeStyle: Int

    private val layoutFont: Typeface? = typeface

    /** The app's settings; setting them applies the text size and font. */
    var preferences: Preferences? = null
        set(value) {
            field = value
            applyTextStyle()
        }

    /** The app font, used while the system font setting is off. */
    var appFont: Typeface? = null
        set(value) {
            field = value
            applyTextStyle()
        }

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.sms_EditText)
        textSizeStyle = values.getInt(R.styleable.sms_EditText_textSizeSms, sms_TextStyle.STYLE_NONE)
        values.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyTextStyle()
    }

    @Suppress("DEPRECATION")
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        // The first commit's content-commit listener (PredicateAdapter; its other sides ignore the kind): it hands the
        // content on through inputContentSubject, after asking for the read permission where the keyboard grants it.
        return InputConnectionCompat.createWrapper(connection, outAttrs, calbetec.PredicateAdapter(this, 10))
    }

    private fun applyTextStyle() {
        sms_TextStyle.apply(this, textSizeStyle, preferences, appFont, layoutFont)
    }

    companion object {
        const val COMPANION_ID = 0
    }
}
