/*
 * Shows scheduled messages as list rows with recipient avatars, a comma-joined recipient line, a
 * formatted date, the body and a nested attachment list. onCreateViewHolder inflates a row and
 * gives its attachment list a fresh image adapter plus one pool shared by all rows.
 * onBindViewHolder then fills that row from the item at the position and hands the parsed
 * attachment URIs to that adapter. Row taps push the current item into clickSubject for
 * subscribers to handle.
 */
package calbetec

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.group_avatar_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView

import io.reactivex.subjects.PublishSubject

class ScheduledMessageAdapter constructor(
    private val contactRepository: ContactRepositoryImplSms?,
    private val phoneNumberUtilsScheduled: PhoneNumberUtilsSms,
    private val contextScheduled: Context,
    private val dateFormatterScheduled: DateFormatter,
) : SelectableRealmAdapter() {

    private val attachmentAdapterLazy = lazy { ScheduledImageAdapter(contextScheduled) }
    /**
     * One pool for every row's attachment list, so image item views can be reused across rows
     * instead of inflated per row.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()
    /**
     * Emits the message of each tapped row; nothing is emitted until a subscriber is attached.
     */
    val clickSubject = PublishSubject.create<ScheduledMessage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.scheduled_message_list_item, parent, false)
        val attachment = itemView.findViewById<RecyclerView>(R.id.attachment_smsqk)
        // Each row gets its own adapter instance here, which onBindViewHolder later casts back and
        // refills.
        attachment.adapter = ScheduledImageAdapter(contextScheduled)
        attachment.setRecycledViewPool(recycledPool)

        return ItemViewHolder(itemView).also { holder ->
            itemView.setOnClickListener {
                // Position is read when the tap happens, not when the holder is created, because
                // one holder is rebound to many positions; a null item ends the tap without
                // emitting.
                val message = getItem(holder.adapterPosition) as ScheduledMessage? ?: return@setOnClickListener
                clickSubject.onNext(message)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        // Rows whose item comes back null keep their previous contents.
        val scheduledMessage = getItem(position) as ScheduledMessage? ?: return

        with(holder.itemView) {
            val avatars = findViewById<group_avatar_view>(R.id.avatars)
            val recipients = findViewById<sms_TextView>(R.id.recipients)
            val date = findViewById<sms_TextView>(R.id.date)
            val body = findViewById<sms_TextView>(R.id.body)
            val attachment = findViewById<RecyclerView>(R.id.attachment_smsqk)

            avatars.setGroupMembers(scheduledMessage.recipients.map { Recipient(address = it) })
            // Addresses are joined with a bare comma, so ["123", "456"] shows as "123,456".
            recipients.text = scheduledMessage.recipients.joinToString(",", transform = { address -> address })
            date.text = dateFormatterScheduled.format(scheduledMessage.date)
            body.text = scheduledMessage.body

            (attachment.adapter as ScheduledImageAdapter).dataset = (
                scheduledMessage.attachments.map(Uri::parse)
            )
            // The nested list is hidden for messages with no attachments, and shown again for a
            // later item that has some.
            attachment.isVisible = scheduledMessage.attachments.isNotEmpty()
        }
    }

}//End Class
