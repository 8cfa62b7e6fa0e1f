/*
 * Drives the compose and conversation screen by publishing ComposeStateSms through BaseViewModel's
 * newState reducers. Construction picks a thread, either from the given id or from the shared
 * addresses, then loads its messages and draft. The mutable conversationId is the key for every
 * later refresh, send, draft save, retry, cancel and delete, and 0 means no thread exists yet;
 * openConversation, setChips and refreshAfterSend rewrite it, together with draft. The field
 * current mirrors the state stream, so synchronous methods can read the latest state without
 * subscribing. Outside code changes the state only by pushing reducers into stateSubject or chip
 * edits into recipientEvents, and both go through the same newState path as the screen's own
 * updates.
 */
package calbetec

import android.app.Application
import android.content.ContentResolver
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.model_sms.Attachments
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view model of the conversation / compose screen (ChatAct). Missing from the first commit;
 * written from its callers: ConversationViewModelFactory builds it with the arguments below (in that
 * order), ChatActionHandler reads [permissionManager], [attachmentStore], [navigator], [draft] and
 * pushes reducers into [stateSubject], RecipientFilter pushes chip-removal functions into
 * [recipientEvents]. The state is the first commit's ComposeStateSms; MessageActions holds the
 * steps of its message list, SIM switch, copy, forward and draft.
 *
 * It opens the thread ([threadId] != 0) or the thread of the shared [recipients] (sms:/smsto: links),
 * loads its messages (searching for [query]), marks it read while the screen is active, and sends,
 * schedules, retries, cancels and deletes through the existing interactors.
 */
class ConversationState(
    @JvmField val query: String,
    @JvmField val threadId: Long,
    @JvmField val recipients: List<*>,
    @JvmField val sharedText: String,
    @JvmField val sharedAttachments: Attachments,
    @JvmField val contactRepository: ContactRepositoryImplSms,
    @JvmField val contentResolver: ContentResolver,
    @JvmField val context: Application,
    @JvmField val activeConversationManager: ActiveConversationManagerImplSms,
    @JvmField val addScheduledMessage: AddScheduledMessageSms,
    @JvmField val cancelDelayedMessage: CancelDelayedMessageSms,
    @JvmField val conversationRepository: ConversationRepositorySms,
    @JvmField val deleteMessages: DeleteMessagesSms,
    @JvmField val markRead: MarkReadSms,
    @JvmField val messageDetailsFormatter: ContextDateProvider,
    @JvmField val messageRepository: MessageRepositorySms,
    @JvmField val navigator: Navigator,
    @JvmField val permissionManager: PermissionManagerImplSms,
    @JvmField val phoneNumberUtils: PhoneNumberUtilsSms,
    @JvmField val prefs: Preferences,
    @JvmField val retrySending: RetrySendingSms,
    @JvmField val sendMessage: SendMessageSms,
    @JvmField val subscriptionManager: SubscriptionManagerCompatSms
) : BaseViewModel<ChatAct, ComposeStateSms>(initialState(threadId, query)) {

    /** Where saved MMS parts come from (ChatActionHandler opens them). */
    @JvmField val attachmentStore: MessageRepositorySms = messageRepository

    /** The drafts live on the conversation. */
    @JvmField val draftRepository: ConversationRepositorySms = conversationRepository

    /** Marks the open thread read. */
    @JvmField val threadInteractor: MarkReadSms = markRead

    /** Reducers of the state from outside (ChatActionHandler case 2: the picked attachments). */
    @JvmField val stateSubject: Subject<Function1<ComposeStateSms, ComposeStateSms>> = PublishSubject.create()

    /** Functions applied to the chips (RecipientFilter: drop the clicked recipient). */
    @JvmField val recipientEvents: Subject<Function1<List<Recipient>, List<Recipient>>> = PublishSubject.create()

    /** The message to scroll to (a search hit), -1 for none. */
    @JvmField val messageIdSubject: Subject<Long> = BehaviorSubject.createDefault(-1L)

    /** The thread's draft when the screen opened. */
    @JvmField var draft: String = ""

    /** The thread on screen: the given one, or the one of the shared recipients, or 0 (new message). */
    @JvmField var conversationId: Long = threadId

    /** The state as last reduced, for the synchronous reads of the activity. */
    @Volatile var current: ComposeStateSms = initialState(threadId, query)
        /**
         * After construction, only the state subscription in init writes this, so readers always
         * see the value that state last emitted.
         */
        private set

    init {
        // Keeps current in step with every emitted state. messagesOf, addChip, send and the chip
        // events read current instead of subscribing themselves.
        disposables.add(state.subscribe { current = it })
        // Each outside reducer runs on the latest state inside newState, so it combines with the
        // screen's own updates instead of replacing them with a stale copy.
        disposables.add(stateSubject.subscribe { reducer -> newState { reducer.invoke(this) } })
        // A chip edit is applied to the chips of current and then goes through setChips, so the
        // valid count, thread, draft and messages are worked out again exactly as for any other
        // chip change.
        disposables.add(recipientEvents.subscribe { change ->
            setChips(change.invoke(chips(current)))
        })
        // The first subscription goes to StateUpdater3 only when there is more than one active
        // SIM. Otherwise subscriptionSms keeps its initial null, and send falls back to
        // subscription id -1.
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        if (subscriptions.size > 1) {
            newState(StateUpdater3(subscriptions[0], 0))
        }
        // Runs during construction, so the first states already reflect the resolved thread or the
        // new-message case.
        openConversation()
    }

    private fun openConversation() {
        // recipients is List<*>, so only non-blank String entries count. Other element types and
        // empty strings are dropped before the lookup.
        val addresses = recipients.filterIsInstance<String>().filter { it.isNotBlank() }
        // A non-zero threadId wins: the shared addresses are consulted only when threadId is 0.
        val conversation: Conversation? = when {
            threadId != 0L -> conversationRepository.getConversationSms(threadId)
            addresses.isNotEmpty() -> conversationRepository.getOrCreateConversation(addresses)
            else -> null
        }
        if (conversation == null) {
            // A thread id that is unknown is an error; no id and no address is a new message.
            val chipsFromAddresses = addresses.map { Recipient(address = it) }
            // Here validRecipients is the raw chip count. The isPossibleNumber check that setChips
            // applies is not done on this path.
            newState {
                withState(this, hasError = threadId != 0L, editingMode = threadId == 0L, loading = false,
                    selectedChips = chipsFromAddresses, validRecipients = chipsFromAddresses.size)
            }
            return
        }
        // From here on, the resolved id is used instead of threadId. For shared addresses this is
        // the id of the found or created thread.
        conversationId = conversation.id
        draft = conversation.draft
        // messagesOf reads the query from current, which at this point is still the constructor's
        // query from initialState.
        val messages = messagesOf(conversation.id)
        newState {
            withState(this, threadId = conversation.id, title = conversation.title, messages = ObjectPair(conversation, messages),
                editingMode = false, loading = false, validRecipients = conversation.recipients.size,
                selectedChips = conversation.recipients.toList())
        }
    }

    /** Reloads the conversation and its messages (after a send, delete or an incoming message). */
    fun refresh() {
        val id = conversationId
        // A new message with no thread has nothing to reload, so the method returns early.
        if (id == 0L) return
        // If the thread no longer exists, the method returns and the state stays as it was.
        val conversation = conversationRepository.getConversationSms(id) ?: return
        val messages = messagesOf(id)
        newState {
            // Unlike openConversation, this keeps the chips and the recipient count untouched and
            // replaces only the title, thread and messages.
            withState(this, threadId = id, title = conversation.title, messages = ObjectPair(conversation, messages),
                editingMode = false, loading = false)
        }
    }

    /** The thread's messages, searched for the state's query (MessageActions kind 3). */
    @Suppress("UNCHECKED_CAST")
    private fun messagesOf(threadId: Long): List<Message> = MessageActions(this, 3).invoke(threadId, current) as List<Message>

    /** The screen is in front (true) or not: the open thread is not notified and is marked read. */
    fun setActive(active: Boolean) {
        // Only a real thread is registered and marked read. For a new message (id 0),
        // setActive(true) clears the active conversation just as leaving the screen does.
        if (active && conversationId != 0L) {
            activeConversationManager.setActiveConversationSms(conversationId)
            // This runs on every return to the screen, so messages that arrived while the screen
            // was in the background are marked read then.
            threadInteractor.execute(listOf(conversationId))
        } else {
            activeConversationManager.setActiveConversationSms(null)
        }
    }

    /** The recipients of a new message; the thread of those addresses (none without any) shows with its draft. */
    fun setChips(chips: List<Recipient>) {
        // The count uses only isPossibleNumber. For example, if that accepts one of two chips,
        // valid is 1, yet both addresses still go to the thread lookup below.
        val valid = chips.count { phoneNumberUtils.isPossibleNumber(it.address) }
        // Each chip edit looks up or creates the thread of exactly these addresses. A null result
        // resets the screen to thread 0 with an empty draft, and messages becomes null, which
        // empties the list.
        val conversation = conversationRepository.getOrCreateConversation(chips.map { it.address })
        val id = conversation?.id ?: 0L
        conversationId = id
        draft = conversation?.draft ?: ""
        val messages = conversation?.let { ObjectPair(it, messagesOf(it.id)) }
        newState { withState(this, selectedChips = chips, validRecipients = valid, threadId = id, messages = messages) }
    }

    fun addChip(address: String) {
        val chips = chips(current)
        // The comparison goes through phoneNumberUtils.compare, so the same number typed in
        // another format is not added twice. A duplicate returns without any state change.
        if (chips.any { phoneNumberUtils.compare(it.address, address) }) return
        setChips(chips + Recipient(address = address))
    }

    /**
     * The flag is flipped on the state the reducer receives, so two quick calls cancel each other
     * out. sendAsGroup starts true in initialState.
     */
    fun toggleSendAsGroup() = newState { withState(this, sendAsGroup = !sendAsGroup_compose) }

    fun setAttaching(attaching: Boolean) = newState { withState(this, attaching = attaching) }

    fun addAttachments(items: List<Attachment>) {
        // An empty pick returns early, so attaching mode stays as it was; a non-empty one is
        // appended after the existing attachments and ends attaching mode.
        if (items.isEmpty()) return
        newState { withState(this, attachments = attachments(this) + items, attaching = false) }
    }

    /**
     * Kotlin's List minus an element removes only the first equal entry, so if an equal attachment
     * appears twice, one copy remains.
     */
    fun removeAttachment(item: Attachment) = newState { withState(this, attachments = attachments(this) - item) }

    /** The first commit's reducer StateUpdater (any kind but 0: the scheduled time). */
    fun setScheduled(time: Long) = newState(StateUpdater(time, 1))

    /** Picks the next SIM of the phone (wrapping round; MessageActions kind 4 says so); nothing with one SIM. */
    fun nextSubscription() {
        // With fewer than two active SIMs there is nothing to switch to, and the state is left
        // unchanged.
        if (subscriptionManager.activeSubscriptionInfoList.size < 2) return
        MessageActions(this, 4).invoke(null, current)
    }

    /** The counter under the send button: characters left in this part / parts, empty for short texts. */
    fun onTextChanged(text: CharSequence) {
        // Texts under 60 characters show no counter and skip the calculation. calculateLength
        // returns the number of parts, code units used, code units left and the encoding. For
        // example, 170 GSM characters need 2 parts with 136 units left, shown as "136 / 2"; 100
        // characters fit one part with 60 left, shown as "60".
        val remaining = if (text.length < 60) "" else {
            val length = android.telephony.SmsMessage.calculateLength(text, false)
            if (length[0] > 1) "${length[2]} / ${length[0]}" else "${length[2]}"
        }
        // canSend looks at the attachments of the reduced state, so blank text with an attachment
        // still allows sending.
        newState { withState(this, remaining = remaining, canSend = text.isNotBlank() || attachmentsSms.isNotEmpty()) }
    }

    fun onSelectionChanged(selected: List<Long>) {
        // canCopy depends only on whether at least one message is selected.
        newState { withState(this, selectedMessages = selected.size, canCopy = selected.isNotEmpty()) }
    }

    /**
     * Sends [body] with the attachments to the recipients: one thread for all when sending as a group
     * (or to one recipient), one message per recipient otherwise; with a scheduled time it becomes a
     * scheduled message instead. Returns false when there is nobody to send to.
     */
    fun send(body: String): Boolean {
        // A single snapshot is taken, so every decision below uses the same state even if reducers
        // run while sending.
        val state = current
        val attachments = attachments(state)
        // With nothing to send, the method returns false and changes no state.
        if (body.isBlank() && attachments.isEmpty()) return false
        // The recipients of an open thread take precedence. The chips are used only when the state
        // has no conversation or its conversation has no recipients.
        val conversation = (state.messagesSms?.first as? Conversation)
        val addresses: List<String> = conversation?.recipients?.map { it.address }?.takeIf { it.isNotEmpty() }
            ?: chips(state).map { it.address }
        if (addresses.isEmpty()) return false
        // Without a picked SIM the subscription is null, and -1 is passed.
        val subId = state.subscriptionSms?.subscriptionIdSms ?: -1
        // A non-zero scheduled time sends everything to AddScheduledMessageSms. Only Image
        // attachments go with it, as URI strings; other attachment kinds are left out of a
        // scheduled message.
        if (state.scheduledSms != 0L) {
            val uris = attachments.mapNotNull { (it as? Attachment.Image)?.uri?.toString() }
            addScheduledMessage.execute(AddScheduledMessageSms.Params(state.scheduledSms, subId, addresses,
                state.sendAsGroup_compose, body, uris))
        } else {
            // Preference values 1, 2 and 3 give delays of 3, 5 and 10 seconds in milliseconds; any
            // other value sends at once.
            val delay = when (prefs.sendDelaySms.get()) {
                1 -> 3000
                2 -> 5000
                3 -> 10000
                else -> 0
            }
            val threadId = if (conversation != null) conversation.id else 0L
            // A single send covers everyone when sending as a group, when there is one address, or
            // when an existing thread is open. For example, a new message to three chips with
            // group off becomes three separate sends with thread 0; with group on it is one send.
            if (state.sendAsGroup_compose || addresses.size == 1 || !state.editingMode_compose) {
                // Only this path gets a completion callback. refreshAfterSend first finds the
                // thread of a new message and then reloads it.
                sendMessage.execute(SendMessageSms.Params(subId, threadId, addresses, body, attachments, delay)) { refreshAfterSend(addresses) }
            } else {
                // These per-recipient sends have no completion callback, so they do not refresh
                // the screen.
                addresses.forEach { address ->
                    sendMessage.execute(SendMessageSms.Params(subId, 0L, listOf(address), body, attachments, delay))
                }
            }
        }
        // The stored draft is cleared only when a thread exists; with conversationId 0 there is no
        // draft to clear.
        conversationRepository.takeIf { conversationId != 0L }?.saveDraftSms(conversationId, "")
        // Resets the compose extras so canSend stays false until onTextChanged runs again. The
        // chips, thread and messages are kept.
        newState { withState(this, attachments = emptyList<Attachment>(), scheduled = 0L, attaching = false, canSend = false, remaining = "") }
        return true
    }

    private fun refreshAfterSend(addresses: List<String>) {
        // A first message to new addresses has no thread until it is sent. The thread id is looked
        // up afterwards, so later refreshes, saves and deletes target it.
        if (conversationId == 0L) {
            conversationRepository.getOrCreateConversation(addresses)?.let { conversationId = it.id }
        }
        refresh()
    }

    /** Saves the draft on the thread (MessageActions' last kind); a new message has none yet. */
    fun saveDraft(text: String) {
        // With conversationId 0 nothing is saved, because a new message has no thread to hold a
        // draft.
        if (conversationId != 0L) MessageActions(this, 5).invoke(conversationId, text)
    }

    /**
     * The screen is reloaded once the retry completes.
     */
    fun retry(messageId: Long) = retrySending.execute(messageId) { refresh() }

    /**
     * The conversationId at call time goes with the message id, and the screen is reloaded on
     * completion.
     */
    fun cancelDelayed(messageId: Long) =
        cancelDelayedMessage.execute(CancelDelayedMessageSms.Params(messageId, conversationId)) { refresh() }

    /**
     * The deletion is keyed on the current conversationId, and refresh runs once it completes.
     */
    fun delete(messageIds: List<Long>) =
        deleteMessages.execute(DeleteMessagesSms.Params(messageIds, conversationId)) { refresh() }

    /**
     * The details of a message in the labelled lines that ChatActAction case 4 parses ("Type:", "To:" or
     * "From:", "Sent:", "Received:" as dd/MM/yyyy, time, "Error code:").
     */
    fun detailsOf(messageId: Long): String? {
        // An unknown message id gives null instead of an empty details text.
        val message = messageRepository.getMessage(messageId) ?: return null
        // Locale.US fixes the day part to dd/MM/yyyy digits whatever the device locale is. The
        // time part after ", " comes from messageDetailsFormatter.
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        fun at(time: Long) = day.format(Date(time)) + ", " + messageDetailsFormatter.dateProvider.format(time)
        val lines = mutableListOf<String>()
        lines += "Type: " + if (message.isSms) "SMS" else "MMS"
        // For the user's own messages, date is shown as the sent time. Incoming ones show "Sent:"
        // only when dateSent is positive, and always show "Received:".
        lines += if (message.isMe) "To: ${message.address}" else "From: ${message.address}"
        if (message.isMe) {
            lines += "Sent: " + at(message.date)
        } else {
            if (message.dateSent > 0) lines += "Sent: " + at(message.dateSent)
            lines += "Received: " + at(message.date)
        }
        // The error code line appears only when the code is non-zero.
        if (message.errorCode != 0) lines += "Error code: ${message.errorCode}"
        return lines.joinToString("\n")
    }

    override fun onCleared() {
        // Clears the active conversation when the view model goes away, even if setActive(false)
        // was never called.
        activeConversationManager.setActiveConversationSms(null)
        super.onCleared()
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        fun chips(state: ComposeStateSms): List<Recipient> = (state.selectedChips_compose as List<Recipient>?) ?: emptyList()

        @Suppress("UNCHECKED_CAST")
        fun attachments(state: ComposeStateSms): List<Attachment> = (state.attachmentsSms as List<Attachment>?) ?: emptyList()

        /**
         * The arguments are positional in withState's parameter order. Threadid 0 starts in
         * editing mode and not loading; a non-zero id starts loading, not editing, until
         * openConversation's newState. Search selection starts at -1 and sendAsGroup starts true.
         */
        fun initialState(threadId: Long, query: String): ComposeStateSms = ComposeStateSms(
            null, emptyList<Recipient>(), 0, threadId, true, "", emptyList<Attachment>(), query, false, 0, false, null,
            threadId == 0L, 0, threadId != 0L, 0L, "", -1, -1L, false, false
        )

        /** A copy of [s] with the named fields changed (ComposeStateSms is a Java class without named copy). */
        fun withState(
            s: ComposeStateSms,
            subscription: com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms? = s.subscriptionSms,
            selectedChips: List<*> = s.selectedChips_compose,
            validRecipients: Int = s.validRecipientNumbersSms,
            threadId: Long = s.threadId_compose,
            sendAsGroup: Boolean = s.sendAsGroup_compose,
            title: String = s.conversationtitle_compose,
            attachments: List<*> = s.attachmentsSms,
            query: String = s.query_compose,
            attaching: Boolean = s.attachingSms,
            searchResults: Int = s.searchResultsSms,
            hasError: Boolean = s.hasError_compose,
            messages: ObjectPair? = s.messagesSms,
            editingMode: Boolean = s.editingMode_compose,
            selectedMessages: Int = s.selectedMessagesSms,
            loading: Boolean = s.loading_compose,
            scheduled: Long = s.scheduledSms,
            remaining: String = s.remainingSms,
            searchSelectionPosition: Int = s.searchSelectionPositionSms,
            searchSelectionId: Long = s.searchSelectionId_compose,
            canSend: Boolean = s.canSendSms,
            canCopy: Boolean = s.canCopySelectedMessages
        ): ComposeStateSms = ComposeStateSms(subscription, selectedChips, validRecipients, threadId, sendAsGroup, title,
            attachments, query, attaching, searchResults, hasError, messages, editingMode, selectedMessages, loading,
            scheduled, remaining, searchSelectionPosition, searchSelectionId, canSend, canCopy)
    }
}
