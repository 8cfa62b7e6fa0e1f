/*
 * Keeps the reply popup's message list scrolled to its last item after every edit of the input.
 * Only afterTextChanged does any work; the two other callbacks are empty.
 */
package calbetec

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct

/**
 * The quick-reply popup's input watcher: while the reply is typed (the input grows and the popup
 * with it), the newest message of the conversation stays in view.
 */
class MessageTextWatcher(private val activity: ReplyAct) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Returns quietly when the activity has no list with this id, or the list has no adapter
        // yet.
        val messages = activity.findViewById<RecyclerView>(R.id.messages) ?: return
        val count = messages.adapter?.itemCount ?: return
        // With 5 items it scrolls to position 4. An empty list is left alone, since position -1
        // would be out of range.
        if (count > 0) messages.scrollToPosition(count - 1)
    }
}
