/*
 * Routes one three-argument call to one of four actions chosen by `$kind` and casts `$target` to
 * whatever that action needs. Kind 0 passes p1 as a Throwable to a handler, and kind 1 releases a
 * Semaphore permit. Kind 2 builds a delete-confirmation dialog on a ChatAct and shows it for the
 * list in p2. Any other value deletes the message ids in p2 from the conversation in p3. Only kind
 * 0 reads p1, and only the last branch reads p3.
 */
package calbetec

import kotlinx.coroutines.sync.Semaphore

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct

/**
 * Three-argument callbacks chosen by `$kind`: two cancellation handlers, the confirmation dialog
 * for deleting messages in [ChatAct], and the deletion of messages from a conversation.
 */
class MessageActionHandler(
    private val `$target`: Any,
    private val `$kind`: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$kind`) {
            0 -> { // cancellation: pass the cause on to the wrapped handler
                val onCancel = `$target` as (Throwable) -> Unit
                val throwable = p1 as Throwable
                onCancel.invoke(throwable)
            }
            1 -> { // cancellation: release the held lock
                (`$target` as Semaphore).release()
            }
            2 -> { // ask for confirmation before deleting the given messages
                val messages = p2 as List<*>
                val act = `$target` as ChatAct
                val size = messages.size
                val dialog = Dialog(act)
                // The dialog is stored on the activity before it is set up, so the calls below
                // reach it through act.deleteDialog.
                act.deleteDialog = dialog
                dialog.setContentView(R.layout.dialog_delete)
                // The window calls use !! and throw if the dialog has no window.
                act.deleteDialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
                act.deleteDialog?.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                act.deleteDialog?.window!!.setGravity(Gravity.CENTER)
                act.deleteDialog?.setCanceledOnTouchOutside(true)
                act.deleteDialog?.setCancelable(true)
                act.deleteDialog?.show()
                // The views are looked up after show(), on the layout set above.
                val summary = act.deleteDialog?.findViewById<TextView>(R.id.summerydelete)
                val cancel = act.deleteDialog?.findViewById<ImageView>(R.id.layCancel)
                val confirm = act.deleteDialog?.findViewById<LinearLayout>(R.id.layblock)
                // The size both picks the plural form and fills the number in the text, so three
                // messages select the form for 3 and show 3.
                summary?.text = act.resources.getQuantityString(R.plurals.dialog_delete_message, size, size)
                cancel?.setOnClickListener(ChatActClickListener(act, 5))
                // The confirm listener gets the same messages list that the summary counted.
                confirm?.setOnClickListener(ChatActItemsClickListener(0, act, messages))
            }
            else -> { // delete the given messages of the conversation
                // The ids and the conversation id go to the deletion use case together in one
                // params object.
                val messages = p2 as List<Long>
                val conversation = p3 as Conversation
                val viewModel = `$target` as ConversationState
                viewModel.deleteMessages.execute(DeleteMessagesSms.Params(messages, conversation.id))
            }
        }
        // Every branch ends here, so no kind gives a meaningful result.
        return Unit
    }
}
