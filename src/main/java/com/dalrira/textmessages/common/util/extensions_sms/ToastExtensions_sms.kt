/*
 * Two overloads that build and show a toast at once, short unless a duration is passed. One takes
 * a string resource id and the other ready text.
 */
package com.dalrira.textmessages.common.util.extensions_sms

import android.content.Context
import android.widget.Toast

/**
 * A short toast of a string resource (the scheduled-messages "copied" notice, SmsActionHandler kind 6) or of a
 * text (the reply screen's "SIM changed" notice, MessageActions). Written from those callers.
 */
fun Context.makeToastSms(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Toast needs a thread with a Looper, normally the main thread, so call this from there.
    Toast.makeText(this, resId, duration).show()
}

fun Context.makeToastSms(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}
