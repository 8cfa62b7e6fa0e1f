/*
 * Shows conversations in a selectable list with their avatars, title, date and block details. Rows
 * are split into two view types by read state. Unread rows, and rows whose item is null, get bold
 * title and date styling once, when the holder is created. Each holder gets click and long-click
 * listeners tied to this adapter, and a tap on a row sends its id to clickSubject.
 */
package calbetec

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrira.textmessages.common.util.extensions_sms.resolveThemeColor_sms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.group_avatar_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView

import io.reactivex.subjects.PublishSubject

class ConversationListAdapter(
    val context_block: Context,
    val dateFormatter_block: DateFormatter
) : SelectableRealmAdapter() {

    val clickSubject: PublishSubject<Long> = PublishSubject.create()

    override fun getItemViewType(position: Int): Int {
        // Read conversations map to type 1; unread or missing items map to type 0.
        return when ((getItem(position) as Conversation?)?.unread) {
            false -> 1
            else -> 0
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blocked_list_item, parent, false)
        val title: sms_TextView = view.findViewById(R.id.title)
        val date: sms_TextView = view.findViewById(R.id.date)

        // The styling is set only at creation, so it depends on RecyclerView reusing holders only
        // within the same view type. Otherwise a bold row could be bound to a read conversation.
        when (viewType) {
            0 -> {
                title.setTypeface(title.typeface, Typeface.BOLD)
                date.setTypeface(date.typeface, Typeface.BOLD)
                date.setTextColor(view.context.resolveThemeColor_sms(android.R.attr.textColorPrimary))
            }
        }

        return ItemViewHolder(view).apply {
            view.setOnClickListener(MultiActionClickListener(this@ConversationListAdapter, this, view, 2))
            view.setOnLongClickListener(SelectionLongClickListener(this@ConversationListAdapter, this, view))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val view = (holder as ItemViewHolder).itemView
        // A null item leaves the recycled view showing its previous content.
        val conversation = getItem(position) as Conversation? ?: return
        val avatars: group_avatar_view = view.findViewById(R.id.avatars)
        val title: sms_TextView = view.findViewById(R.id.title)
        val date: sms_TextView = view.findViewById(R.id.date)
        val blocker: sms_TextView = view.findViewById(R.id.blocker)
        val reason: sms_TextView = view.findViewById(R.id.reason)

        // The activated state drives the selected-row look whenever the conversation id is in the
        // adapter's selection.
        view.isActivated = isSelected(conversation.id)

        avatars.setGroupMembers(conversation.recipients)

        // Collapsing the title is allowed only when there is more than one recipient.
        title.setCollapseEnabled(conversation.recipients.size > 1)
        title.setText(conversation.title)

        date.text = dateFormatter_block.format(conversation.date)

        // Only client codes 1 and 2 have a label. Any other value, or null, sets the text to null,
        // which a TextView shows as empty.
        blocker.text = when (conversation.blockingClient?.toInt()) {
            1 -> context_block.getString(R.string.blocking_manager_call_control_title)
            2 -> context_block.getString(R.string.blocking_manager_sia_title)
            else -> null
        }

        reason.text = conversation.blockReason

        blocker.visibility = if (blocker.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The reason row follows the blocker label, not its own text. So a reason is hidden
        // whenever the client code has no label.
        reason.visibility = if (blocker.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
