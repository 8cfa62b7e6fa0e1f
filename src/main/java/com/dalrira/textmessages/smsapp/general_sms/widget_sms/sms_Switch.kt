package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The app's switch (the `checkbox` of a settings row, the send-as-group switch), in the theme's colours. */
open class sms_Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)
