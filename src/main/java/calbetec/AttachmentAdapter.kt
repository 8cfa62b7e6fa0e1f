/*
 * Shows attachments in two row layouts and turns a tap on a row into an emission of that
 * attachment. Assigning data redraws every row, and getItemViewType picks the layout from the
 * attachment's kind. The holder's click listener finds the attachment at the row's current
 * position, and the shared subject carries it to whoever subscribed to items.
 */
package calbetec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.smsapp.R
import ezvcard.Ezvcard
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The attachments of the message being written (ChatAct). Missing from the first commit; written from
 * its callers: ActivityInjector2 builds it with the context, ChatActValues case 14 reads [items] (the
 * removals), ClickListener3 kind 7 reads [attachmentSubject] and getItem. An image shows as a
 * thumbnail, a contact card as its name; tapping one removes it (emits it on [attachmentSubject]).
 */
class AttachmentAdapter(private val context: Context) : RecyclerView.Adapter<AttachmentAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Taps on an attachment: the screen drops it from the message. */
    @JvmField val attachmentSubject: Subject<Attachment> = PublishSubject.create()

    @JvmField val items: Observable<Attachment> = attachmentSubject

    /** The attachments shown. */
    var data: List<Attachment> = emptyList()
        set(value) {
            // Assigning an equal list does nothing, so sending the same attachments again doesn't
            // rebind every row.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns null for an out-of-range position, including RecyclerView's NO_POSITION (-1) while a
     * row is being removed, so a late tap emits nothing.
     */
    fun getItem(position: Int): Attachment? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    /**
     * Any attachment that isn't an Image gets the contact row layout.
     */
    override fun getItemViewType(position: Int): Int = if (data[position] is Attachment.Image) TYPE_IMAGE else TYPE_CONTACT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_IMAGE) R.layout.attachment_image_list_item else R.layout.attachment_contact_list_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = Holder(view)
        // The position is read when the tap happens, not when the holder is made, because a holder
        // is reused for other rows.
        view.setOnClickListener { getItem(holder.bindingAdapterPosition)?.let(attachmentSubject::onNext) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val attachment = data[position]) {
            is Attachment.Image -> {
                val thumbnail = holder.itemView.findViewById<ImageView>(R.id.thumbnail)
                // The uri is used first; when it is null, the image's input-content URI is loaded
                // instead.
                val source: Any? = attachment.uri ?: attachment.inputContent?.contentUri
                Glide.with(context).load(source).into(thumbnail)
            }
            is Attachment.Contact -> {
                val name = holder.itemView.findViewById<TextView>(R.id.name)
                // If the vCard fails to parse, has no card or has no formatted name, the row shows
                // the generic contact-card label instead of throwing.
                name.text = runCatching { Ezvcard.parse(attachment.vCard).first()?.formattedName?.value }.getOrNull()
                    ?: context.getString(R.string.compose_contact_card)
            }
        }
    }

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_CONTACT = 1
    }
}
