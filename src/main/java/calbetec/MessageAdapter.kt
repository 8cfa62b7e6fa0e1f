/*
 * Binds one conversation's messages to incoming and outgoing bubble rows and turns taps into id
 * streams for the screen. bindConversation fills items; when it receives live RealmResults it also
 * attaches redraw, which refills items on every change. Click listeners, set once per holder, call
 * toggleSelection, which updates selection and pushes it on selectionChanges. They then either
 * redraw the row or emit the id on messages. onBindViewHolder reads items, selection, conversation
 * and theme and rebuilds every part of a row on each bind, because holders are recycled between
 * messages.
 */
package calbetec

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import io.reactivex.Observable
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The message list of a conversation (ChatAct) and of the quick-reply popup (ReplyAct). Missing from
 * the first commit (the injector builds it as MessagesAdapter, the screens call it MessageAdapter);
 * written from its callers: ActivityInjector.buildMessagesAdapter's constructor, ChatActAction /
 * ThemeUpgradeCallback (theme, selection, selectionChanges, mode, modeChanges), ChatActValues (the click
 * streams), SelectionLongClickListener (getItem, toggleSelection, isSelected), ClickListener3 (context),
 * ContactLookupMap (getConversation) and ReplyAct (items, currentPair, bindConversation).
 *
 * Incoming messages sit left in the conversation's colour, own messages right; the time shows under a
 * message when the next one is more than ten minutes later or from another sender; MMS image parts
 * show as thumbnails; failed messages say so. A tap emits the message id on [messages] (or toggles it
 * while selecting), a long press starts the selection, a tap on a thumbnail emits the part id.
 */
class MessageAdapter(
    private val subscriptionManager: SubscriptionManagerCompatSms,
    @JvmField val context: Context,
    private val colors: AppColorScheme,
    private val dateFormatter: DateFormatter,
    @Suppress("unused") private val partsAdapterProvider: Any?,
    private val phoneNumberUtils: PhoneNumberUtilsSms,
    private val prefs: Preferences,
    @Suppress("unused") private val displaySettings: Any?
) : RecyclerView.Adapter<MessageAdapter.Holder>() {

    /**
     * A bare holder: onBindViewHolder finds its views by id on each bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** The colours of the conversation; null until the screen sets it. */
    @JvmField var theme: AppTheme? = null

    /** The ids of the selected messages. */
    @JvmField var selection: List<Long> = emptyList()

    /**
     * Seeded with the empty list, so a new subscriber gets the current selection at once;
     * toggleSelection and clearSelection push every change.
     */
    @JvmField val selectionChanges: Subject<List<Long>> = BehaviorSubject.createDefault(emptyList())

    /** Whether the list is selecting (a non-null mode) or not. */
    @JvmField var mode: Any? = null

    /**
     * Mode changes reach only the subscribers present when they are pushed; no last value is kept.
     */
    @JvmField val modeChanges: Subject<Any> = PublishSubject.create()

    /** Taps on a message (its id). */
    @JvmField val messages: Subject<Long> = PublishSubject.create()

    /** The selection as it changes. */
    @JvmField val selectedMessages: Observable<List<Long>> = selectionChanges

    /** Taps on the "cancel" of a message whose sending is delayed (its id). */
    @JvmField val lastMessage: Subject<Long> = PublishSubject.create()

    /** Taps on an MMS part (its id). */
    @JvmField val clickEvents: Subject<Long> = PublishSubject.create()

    /**
     * Another name for clickEvents: both are the same subject, so an emission through one is seen
     * by subscribers of the other.
     */
    @JvmField val partClicks: Subject<Long> = clickEvents

    /** The messages shown, oldest first. */
    @JvmField val items: MutableList<Message> = ArrayList()

    /** The (conversation, messages) pair last bound, so a screen can skip binding the same one again. */
    @JvmField var currentPair: Any? = null

    /**
     * The last bound conversation; null means no sender names and no group prefix.
     */
    private var conversation: Conversation? = null

    fun getConversation(): Conversation? = conversation

    /**
     * The same value as currentPair, read-only.
     */
    val pair: Any? get() = currentPair

    /** The live results shown, followed so that a sent / delivered / failed answer shows without a reload. */
    private var liveResults: RealmResults<Message>? = null

    /**
     * Refills items whenever the live results change. Results no longer bound are ignored, because
     * the old listener is detached only while those results are still valid.
     */
    private val redraw = RealmChangeListener<RealmResults<Message>> { results ->
        if (results !== liveResults) return@RealmChangeListener
        items.clear()
        // Deleted objects are invalid, so they are dropped before any row reads them.
        items.addAll(results.filter { it.isValid })
        // The whole list is redrawn, since Realm's change sets are not mapped to row positions.
        notifyDataSetChanged()
    }

    /** Shows [messages] of [conversation] (either may be null). */
    fun bindConversation(conversation: Conversation?, messages: List<Message>?) {
        this.conversation = conversation
        // Only RealmResults are followed. A plain list or null leaves liveResults null, and the
        // rows show a snapshot.
        val live = messages as? RealmResults<Message>
        // Binding the same results again keeps the existing listener rather than adding a second
        // one.
        if (live !== liveResults) {
            liveResults?.takeIf { it.isValid }?.removeChangeListener(redraw)
            // Invalid new results are not followed, just like a plain list.
            liveResults = live?.takeIf { it.isValid }?.also { it.addChangeListener(redraw) }
        }
        items.clear()
        // Null messages leave the list empty.
        if (messages != null) items.addAll(messages.filter { it.isValid })
        notifyDataSetChanged()
    }

    /**
     * Keeps the current conversation and replaces only the messages.
     */
    fun bindConversation(messages: List<Message>?) = bindConversation(conversation, messages)

    /**
     * Returns null out of range, including RecyclerView.NO_POSITION (-1); the click listeners rely
     * on that.
     */
    fun getItem(position: Int): Message? = items.getOrNull(position)

    fun isSelected(id: Long): Boolean = selection.contains(id)

    /** Adds or removes [id]; with an empty selection only when [force] (a long press). */
    fun toggleSelection(id: Long, force: Boolean): Boolean {
        // Without force, an empty selection means selection is off, and false tells the tap to
        // open the message instead.
        if (!force && selection.isEmpty()) return false
        // A new list is built each time. From [5], toggling 7 gives [5, 7], and toggling 5 then
        // gives [7].
        selection = if (selection.contains(id)) selection - id else selection + id
        // Every change is pushed, including the one that empties the selection.
        selectionChanges.onNext(selection)
        return true
    }

    /**
     * Empties the selection and redraws every row, so no row stays activated.
     */
    fun clearSelection() {
        selection = emptyList()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Outgoing rows are VIEW_TYPE_OUT (1) and incoming rows are VIEW_TYPE_IN (0); each type gets
     * its own layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isMe) VIEW_TYPE_OUT else VIEW_TYPE_IN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == VIEW_TYPE_OUT) R.layout.message_list_item_out else R.layout.message_list_item_in
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = Holder(view)
        // Listeners are set once per holder and read the position at click time, so they stay
        // right after the holder is rebound.
        view.setOnClickListener {
            val message = getItem(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // While selecting, a tap toggles the message and redraws its row; otherwise the id
            // goes out on messages.
            if (toggleSelection(message.id, false)) {
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                messages.onNext(message.id)
            }
        }
        // A long press always toggles (force), so it can start a selection from empty. Returning
        // true consumes the press, so no click follows.
        view.setOnLongClickListener {
            val message = getItem(holder.bindingAdapterPosition) ?: return@setOnLongClickListener true
            toggleSelection(message.id, true)
            notifyItemChanged(holder.bindingAdapterPosition)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = items[position]
        val next = items.getOrNull(position + 1)
        val view = holder.itemView
        // The activated state marks a selected row and chooses the selected colours below.
        view.isActivated = isSelected(message.id)

        val body = view.findViewById<TextView>(R.id.body)
        body.text = message.text
        // autoLink gave a found link the plain LinkMovementMethod; the app's one also notes that a link was opened.
        if (body.movementMethod != null) body.movementMethod = ClickSpanLinkMovementMethod.instance ?: ClickSpanLinkMovementMethod().also { ClickSpanLinkMovementMethod.instance = it }
        // Blank text hides the bubble text, leaving room for the message's thumbnails.
        body.visibility = if (message.text.isBlank()) View.GONE else View.VISIBLE
        textSize(body)

        // With no conversation theme, incoming bubbles take the colour of the scheme's default
        // theme.
        val color = theme?.color ?: colors.themeFor(null).color
        // A rounded drawable with a 36 px radius is made the first time and kept, so later binds
        // only recolour it.
        val bubble = body.background as? GradientDrawable ?: GradientDrawable().also { it.cornerRadius = 36f; body.background = it }
        if (message.isMe) {
            bubble.setColor(if (view.isActivated) SELECTED_OUT else BUBBLE_OUT)
            body.setTextColor(0xFF000000.toInt())
        } else {
            // Incoming bubbles use the theme colour, or three-quarter brightness through darker
            // when the row is selected.
            bubble.setColor(if (view.isActivated) darker(color) else color)
            body.setTextColor(theme?.primaryTextColor ?: 0xFFFFFFFF.toInt())
        }
        // Links take the text's colour (underlined), so they stay readable on the bubble.
        body.setLinkTextColor(body.currentTextColor)

        // Time and state under the last message of a run (next is later or from someone else).
        val status = view.findViewById<TextView>(R.id.timestamp)
        val endOfRun = !canGroup(message, next)
        // The SIM label appears only when more than one subscription is active; slot index 0 reads
        // "SIM 1".
        val sim = subscriptionManager.activeSubscriptionInfoList.takeIf { it.size > 1 }
            ?.firstOrNull { it.subscriptionIdSms == message.subId }?.let { "SIM ${it.simSlotIndexSms + 1} · " } ?: ""
        // Checked in order, so a failed message reads as failed even while it is also in the
        // outbox.
        val state = when {
            message.isFailedMessage() -> context.getString(R.string.compose_message_failed)
            message.isMe && message.isSms && message.type == "sms" && message.boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX ->
                context.getString(R.string.compose_message_sending)
            message.isMe && message.deliveryStatus == Telephony.Sms.STATUS_COMPLETE -> context.getString(R.string.compose_message_delivered)
            else -> null
        }
        // Sender names appear only on incoming messages in conversations with more than one
        // recipient.
        val sender = if (!message.isMe && (conversation?.recipients?.size ?: 0) > 1) displayName(message.address) + " · " else ""
        status.text = sim + sender + dateFormatter.format(message.date) + (state?.let { " · $it" } ?: "")
        // Mid-run, the line still shows when there is a state to report or the row is selected.
        status.visibility = if (endOfRun || state != null || view.isActivated) View.VISIBLE else View.GONE

        // A delayed message can still be cancelled.
        val cancel = view.findViewById<TextView?>(R.id.cancel)
        if (cancel != null) {
            // A message counts as delayed while it sits in the SMS outbox with a date still in the
            // future.
            val delayed = message.isMe && message.isSms && message.boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX && message.date > System.currentTimeMillis()
            cancel.visibility = if (delayed) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so it always sends the id of the message now
            // shown.
            cancel.setOnClickListener { lastMessage.onNext(message.id) }
        }

        // A one-time code in an incoming message can be copied (ClickListener3 kind 14).
        val otp = view.findViewById<TextView?>(R.id.otp_copy)
        if (otp != null) {
            val code = if (message.isMe) null else ConversationAdapter.otpIn(message.text)
            otp.visibility = if (code == null) View.GONE else View.VISIBLE
            otp.text = code?.let { context.getString(R.string.main_copy_otp, it) } ?: ""
            // With no code the listener is null, so a recycled row cannot copy an earlier
            // message's code.
            otp.setOnClickListener(code?.let { ClickListener3(14, this, it) })
        }

        // MMS images and videos as thumbnails.
        val parts = view.findViewById<LinearLayout>(R.id.parts)
        // Cleared first, or a recycled row would keep the previous message's thumbnails.
        parts.removeAllViews()
        message.parts.filter { it.type.startsWith("image/") || it.type.startsWith("video/") }.forEach { part ->
            val image = ImageView(context)
            // A 160 dp square in pixels; a density of 2.0 gives 320 px.
            val size = (160 * context.resources.displayMetrics.density).toInt()
            image.layoutParams = LinearLayout.LayoutParams(size, size).also { it.bottomMargin = 4 }
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setOnClickListener { clickEvents.onNext(part.id) }
            parts.addView(image)
            Glide.with(context).load(part.uri).into(image)
        }
        parts.visibility = if (parts.childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Uses the phone-number comparison, so different formats of one number still match; with no
     * match, the raw address is shown.
     */
    private fun displayName(address: String): String =
        conversation?.recipients?.firstOrNull { phoneNumberUtils.compare(it.address, address) }?.getDisplayName() ?: address

    private fun textSize(view: TextView) {
        // Sizes are in sp: 0 gives 14, 2 gives 18 and 3 gives 22, while 1 or any other value gives
        // 16.
        view.textSize = when (prefs.textSizeSms.get()) {
            0 -> 14f
            2 -> 18f
            3 -> 22f
            else -> 16f
        }
    }

    /**
     * Scales each colour channel to three quarters and keeps alpha; 0xFF4080C0 becomes 0xFF306090.
     */
    private fun darker(color: Int): Int {
        // ushr keeps the alpha's top bit from spreading as a sign before the mask.
        val a = color ushr 24 and 0xFF
        val r = (color shr 16 and 0xFF) * 3 / 4
        val g = (color shr 8 and 0xFF) * 3 / 4
        val b = (color and 0xFF) * 3 / 4
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    /**
     * canGroup's limit is strict: messages 500,000 ms apart group, while messages exactly 600,000
     * ms apart start a new run.
     */
    companion object {
        /**
         * Whether [message] shows as one run with [other] (its neighbour in the list): same sender and
         * less than ten minutes apart (MessagePartAdapter shapes the part bubbles by it).
         */
        @JvmStatic
        fun canGroup(message: Message, other: Message?): Boolean =
            other != null && message.compareSender(other) && Math.abs(message.date - other.date) < TEN_MINUTES

        const val VIEW_TYPE_IN = 0
        const val VIEW_TYPE_OUT = 1
        private const val TEN_MINUTES = 10 * 60 * 1000L
        /**
         * Outgoing bubbles use BUBBLE_OUT, or SELECTED_OUT while the row is selected; their text
         * is always black.
         */
        private const val BUBBLE_OUT = 0xFFE6E6EB.toInt()
        private const val SELECTED_OUT = 0xFFB8B8C4.toInt()
    }
}
