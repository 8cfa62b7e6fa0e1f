/*
 * Copies a string to the system clipboard as a plain-text clip labelled "SMS", replacing whatever
 * clip was there.
 */
package calbetec

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] on the system clipboard as plain text (the scheduled-messages "copy" action, SmsActionHandler kind 6).
 * Written from that caller.
 */
fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
}
