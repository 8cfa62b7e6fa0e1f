/*
 * Draws a recipient as a circle: the view clips itself and its children to an oval and paints an
 * accent-coloured oval behind them. setRecipient chooses between an initial and a contact icon
 * based on the name. When the contact has a photo, it loads that with Glide. onSizeChanged scales
 * the initial to the view.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R

/**
 * A round avatar of a recipient: the contact's photo when it has one, else the initial of the
 * contact's name, else (a bare number) a contact icon; on a circle in the theme's accent colour.
 */
open class avatar_view_sms @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val initial: sms_TextView
    private val icon: ImageView
    private val photo: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.avatar_view, this, true)
        initial = findViewById(R.id.initial)
        icon = findViewById(R.id.icon)
        photo = findViewById(R.id.photo)
        // The colour is resolved once, here; a later theme change does not repaint it.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(themeColor(context))
        }
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Together with the oval outline above, this clips the photo and everything else to the
        // circle.
        clipToOutline = true
        // Starts on the contact icon until a recipient is set.
        setRecipient(null)
    }

    /** Shows [recipient]'s photo, initial or the contact icon; null shows the icon. */
    fun setRecipient(recipient: Recipient?) {
        val contact = recipient?.contact
        val letter = initialOf(contact?.name)
        initial.text = letter
        // Exactly one of initial and icon is visible: an empty letter means the icon.
        initial.visibility = if (letter.isEmpty()) View.GONE else View.VISIBLE
        icon.visibility = if (letter.isEmpty()) View.VISIBLE else View.GONE

        val photoUri = contact?.photoUri
        if (photoUri.isNullOrEmpty()) {
            photo.visibility = View.GONE
            // Clearing the drawable keeps a reused view from showing the previous contact's photo.
            photo.setImageDrawable(null)
        } else {
            photo.visibility = View.VISIBLE
            Glide.with(photo).load(photoUri).circleCrop().into(photo)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 45% of the shorter side: a 40 × 48 px view gets an 18 px initial.
        initial.setTextSize(TypedValue.COMPLEX_UNIT_PX, minOf(w, h) * 0.45f)
    }

    companion object {
        const val TAG_ID = 0

        /** The upper-case first letter or digit of [name], or "" when it has none (null, blank, a number sign only...). */
        @JvmStatic
        fun initialOf(name: String?): String {
            // "+1 555" gives "1", "(bob)" gives "B", and null or "+" gives "".
            val first = name?.firstOrNull(Char::isLetterOrDigit) ?: return ""
            return first.uppercaseChar().toString()
        }

        private fun themeColor(context: Context): Int {
            val value = TypedValue()
            // If the theme has no colorAccent, Preferences.DEFAULT_THEME_COLOR is used.
            return if (context.theme.resolveAttribute(R.attr.colorAccent, value, true)) value.data else Preferences.DEFAULT_THEME_COLOR
        }
    }
}
