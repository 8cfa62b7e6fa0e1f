/*
 * Copies the given text to the system clipboard as a plain-text clip labelled "SMS", replacing the
 * previous clip, then confirms with a short toast.
 */
package calbetec

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.dalrira.textmessages.smsapp.R

/**
 * Puts [text] on the clipboard and says so in a toast. Written from its callers: MessageActions
 * kind 1 (the chat's copy of the selected messages) and ChatAct.onMessageTextSelected (one
 * message's text, a one-time code).
 */
fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label only describes the clip; pasting reads the text itself.
    clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
    Toast.makeText(context, R.string.toast_copied, Toast.LENGTH_SHORT).show()
}
