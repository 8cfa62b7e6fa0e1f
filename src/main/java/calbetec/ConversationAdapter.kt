/*
 * Drives the list from one RealmResults at a time. updateData moves the change listener onto the
 * new results, prunes the selection and refreshes; after that, the listener redraws on every
 * change. The selection is a list of thread ids held here and changed only by toggleSelection,
 * clearSelection and that pruning; every change is pushed to selectionSubject. Click handlers are
 * set once per holder and look up the conversation by the holder's current position.
 * onBindViewHolder sets everything that varies per row, including the code chip.
 */
package calbetec

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.smsapp.R

import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The rows of the main screen's conversation list (MainAct): avatar letter in the conversation's
 * colour, title, last message, date, pinned and unread marks, and a chip that copies a one-time
 * code found in the last message. A tap opens the conversation (ChatAct), or, while rows are
 * selected, toggles the row; a long press starts or extends the selection. The selection is
 * published on [selectionSubject] (thread ids). The rows follow the live results they are given.
 * Written from its callers: ActivityInjector builds it with the app colours, the context, the date
 * formatter, the navigator and the phone number utils; SelectionLongClickListener and
 * MultiActionClickListener use getItem/getItemAt, toggleSelection, isSelected and navigator;
 * ClickListener3 kind 11 reads context.
 */
class ConversationAdapter(
    private val colors: AppColorScheme,
    @JvmField val context: Context,
    private val dateFormatter: DateFormatter,
    @JvmField val navigator: Navigator,
    private val phoneNumberUtils: PhoneNumberUtilsSms
) : RecyclerView.Adapter<ConversationAdapter.RowHolder>() {

    /** The selected thread ids; a new subscriber gets the current selection. */
    @JvmField
    val selectionSubject: BehaviorSubject<List<Long>> = BehaviorSubject.createDefault(emptyList())

    /**
     * The list is replaced, never changed in place, so a value already published stays as it was.
     */
    private var selectedIds: List<Long> = emptyList()
    /**
     * Null until updateData is called; while it is null the list has no rows and the empty view is
     * hidden.
     */
    private var data: RealmResults<*>? = null
    private var emptyStateView: View? = null
    /**
     * The same listener instance is added and removed, so the removal in updateData matches the
     * earlier add.
     */
    private val changeListener = RealmChangeListener<RealmResults<Any?>> {
        notifyDataSetChanged()
        updateEmptyState()
    }

    init {
        // Row ids are thread ids, which lets RecyclerView keep row identity across full-list
        // notifications.
        setHasStableIds(true)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: TextView = view.findViewById<TextView>(R.id.conversationAvatar)!!
        val title: TextView = view.findViewById<TextView>(R.id.conversationTitle)!!
        val snippet: TextView = view.findViewById<TextView>(R.id.conversationSnippet)!!
        val date: TextView = view.findViewById<TextView>(R.id.conversationDate)!!
        val pinned: View = view.findViewById<View>(R.id.conversationPinned)!!
        val unread: View = view.findViewById<View>(R.id.conversationUnread)!!
        val otp: TextView = view.findViewById<TextView>(R.id.conversationOtp)!!
    }

    /** Shows these results (Inbox or Archived, one category) and follows their changes. */
    @Suppress("UNCHECKED_CAST")
    fun updateData(results: RealmResults<*>?) {
        // Passing the same results again returns at once, so the listener is never added twice.
        if (results === data) return
        (data as RealmResults<Any?>?)?.removeChangeListener(changeListener)
        data = results
        (results as RealmResults<Any?>?)?.addChangeListener(changeListener)
        // ids that left the list leave the selection
        if (selectedIds.isNotEmpty()) {
            // With null results every selected id is dropped.
            val ids = results?.mapNotNull { (it as? Conversation)?.id }?.toSet() ?: emptySet()
            val kept = selectedIds.filter { it in ids }
            // Publishes only when an id left; for example, selection [3, 7] with results holding
            // only 7 gives [7].
            if (kept != selectedIds) {
                selectedIds = kept
                selectionSubject.onNext(kept)
            }
        }
        notifyDataSetChanged()
        updateEmptyState()
    }

    /** The view shown while the loaded results are empty. */
    fun setEmptyStateView(view: View?) {
        emptyStateView = view
        updateEmptyState()
    }

    private fun updateEmptyState() {
        val results = data
        // Stays hidden while the results are still loading, so an asynchronous query does not
        // flash the empty view before its rows arrive.
        emptyStateView?.visibility = if (results != null && results.isLoaded && results.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The conversation at this position, or null outside the list. */
    fun getItem(position: Int): Conversation? {
        val results = data ?: return null
        // Guards positions that are out of range, such as NO_POSITION (-1) from a click made while
        // the list changes.
        if (position < 0 || position >= results.size) return null
        // A row that is not a Conversation gives null.
        return results[position] as? Conversation
    }

    fun getItemAt(position: Int): Conversation? = getItem(position)

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Positions without a conversation report NO_ID.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    /**
     * Unread rows are type 0 and read rows type 1, so their holders are pooled apart, though both
     * inflate the same layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position)?.unread == true) 0 else 1

    fun isSelected(id: Long): Boolean = id in selectedIds

    /**
     * Adds or removes the thread from the selection and publishes it. With [allowStart] false and
     * nothing selected, nothing changes and false is returned (a tap then opens the conversation).
     */
    fun toggleSelection(id: Long, allowStart: Boolean): Boolean {
        // This makes a plain tap open the conversation when nothing is selected, and toggle the
        // row once a selection exists.
        if (!allowStart && selectedIds.isEmpty()) return false
        // Removing the last id empties the selection, and taps then open conversations again.
        selectedIds = if (id in selectedIds) selectedIds - id else selectedIds + id
        selectionSubject.onNext(selectedIds)
        return true
    }

    fun clearSelection() {
        // With nothing selected it still republishes the empty list for subscribers, but skips the
        // redraw.
        if (selectedIds.isEmpty()) {
            selectionSubject.onNext(selectedIds)
            return
        }
        selectedIds = emptyList()
        selectionSubject.onNext(selectedIds)
        // Every row is rebound so none keeps its activated state.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_conversation_item, parent, false)
        val holder = RowHolder(view)
        view.setOnClickListener {
            // The position is read at click time, not at creation, because the holder is reused
            // for other rows.
            val conversation = getItem(holder.bindingAdapterPosition) ?: return@setOnClickListener
            if (toggleSelection(conversation.id, false)) {
                // Activated is set at once for feedback; notifyItemChanged then rebinds the row
                // from isSelected.
                view.isActivated = isSelected(conversation.id)
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                navigator.showConversation(conversation.id, null)
            }
        }
        view.setOnLongClickListener {
            // Returns true even when there is no conversation, so the long press is consumed.
            val conversation = getItem(holder.bindingAdapterPosition) ?: return@setOnLongClickListener true
            // With allowStart true, a long press can begin the selection; on a row that is already
            // selected, it removes that row.
            toggleSelection(conversation.id, true)
            view.isActivated = isSelected(conversation.id)
            notifyItemChanged(holder.bindingAdapterPosition)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Returns early, leaving the holder as it was, when there is no conversation at this
        // position.
        val conversation = getItem(position) ?: return
        val title = conversation.title
        holder.itemView.isActivated = isSelected(conversation.id)
        holder.title.text = title
        holder.title.setTypeface(null, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
        // A non-empty draft replaces the last message in the snippet line; a null snippet shows
        // blank.
        holder.snippet.text = if (conversation.draft.isNotEmpty()) conversation.draft else conversation.snippet ?: ""
        holder.snippet.setTypeface(null, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
        // A date of 0 or less shows nothing.
        holder.date.text = if (conversation.date > 0) dateFormatter.format(conversation.date) else ""
        holder.pinned.visibility = if (conversation.pinned) View.VISIBLE else View.GONE
        holder.unread.visibility = if (conversation.unread) View.VISIBLE else View.GONE

        // Uses the first letter or digit of the title, uppercased, or "#" when the title has
        // neither.
        holder.avatar.text = title.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString() ?: "#"
        // A new drawable on every bind, so no two rows share one colour state.
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        val recipient = conversation.recipients.firstOrNull()
        // Only a one-recipient conversation takes its recipient's colour; group conversations and
        // an empty recipient list use themeFor(null).
        circle.setColor(
            if (conversation.recipients.size == 1 && recipient != null) colors.themeFor(recipient).color
            else colors.themeFor(null).color
        )
        holder.avatar.background = circle

        // The code is looked for in the snippet, not the draft, even when the draft is what the
        // row shows.
        val code = otpIn(conversation.snippet)
        if (code != null) {
            holder.otp.visibility = View.VISIBLE
            holder.otp.text = context.getString(R.string.main_copy_otp, code)
            holder.otp.setOnClickListener { copyOtp(code) }
        } else {
            holder.otp.visibility = View.GONE
            // The listener is cleared so that a recycled row without a code cannot copy an earlier
            // row's code.
            holder.otp.setOnClickListener(null)
        }
    }

    /** Copies the code with the label "OTP" and says so. */
    fun copyOtp(code: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label comes from a string resource, and its text is the bare code.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.otp), code))
        Toast.makeText(context, context.getString(R.string.otp_copied, code), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The keywords match as whole words in any case: "Your CODE is 1234" matches, but
         * "barcode" does not.
         */
        private val OTP_WORDS = Regex("(?i)\\b(otp|code|verification|passcode|pin)\\b")
        /**
         * Matches a run of 4 to 8 digits with no digit, dot or comma on either side: "1234"
         * matches, while "1234.50" and "123456789" do not.
         */
        private val OTP_CODE = Regex("(?<![\\d.,])\\d{4,8}(?![\\d.,])")

        /** The one-time code of a message: a 4 to 8 digit number in a text that names a code. */
        @JvmStatic
        fun otpIn(text: String?): String? {
            // Without a keyword no number is taken, so a message with only an amount or a date
            // gets no chip.
            if (text.isNullOrEmpty() || !OTP_WORDS.containsMatchIn(text)) return null
            // The first qualifying number wins; for example, "Code 4821, expires in 10 min" gives
            // "4821".
            return OTP_CODE.find(text)?.value
        }
    }
}
