package calbetec

import android.content.Context
import android.telephony.SmsMessage
import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The view model of the quick-reply popup (ReplyAct; built by ViewModelFactorySms for one thread).
 * Its [ReplySmsState] holds the conversation's title, the messages shown (the unread ones, or all of
 * them once expanded) as a (conversation, messages) pair, the SIM to send with (only when there is
 * more than one), whether there is text to send, the remaining-characters counter, and "done" (an
 * error or a dismissal closes the popup).
 */
class MessageViewModel(
    threadId: Long,
    private val conversationRepo: ConversationRepositorySms,
    private val deleteMessagesSms: DeleteMessagesSms,
    private val markReadSms: MarkReadSms,
    private val messageRepo: MessageRepositorySms,
    private val navigator: Navigator,
    @JvmField val sendMessageSms: SendMessageSms,
    private val subscriptionManager: SubscriptionManagerCompatSms
) : BaseViewModel<Renderer<in ReplySmsState>, ReplySmsState>(
    ReplySmsState(null, false, null, false, threadId, "", false, "")
) {

    /** The thread this popup replies to. */
    @JvmField val conversationId: Long = threadId

    private val conversationSubject: BehaviorSubject<Conversation> = BehaviorSubject.create()

    /** The conversation, once it is found (a thread that is gone closes the popup). */
    val conversation: Observable<Conversation> = conversationSubject

    /** Whether all of the conversation's messages are shown rather than only the unread ones. */
    val expanded: Subject<Boolean> = BehaviorSubject.createDefault(false)

    private var subscriptions: List<SubscriptionInfoCompatSms> = emptyList()

    init {
        val found = conversationRepo.getConversationSms(threadId)
        if (found == null) {
            newState { copyState(hasError = true) }
        } else {
            conversationSubject.onNext(found)
            newState { copyState(title = found.title) }
            refreshMessages()
        }
        disposables += subscriptionManager.subscriptionsObservable.subscribe { list ->
            subscriptions = list
            newState {
                copyState(subscription = if (list.size > 1) list.firstOrNull { it == subscriptionReply } ?: list.first() else null)
            }
        }
    }

    private fun ReplySmsState.copyState(
        subscription: SubscriptionInfoCompatSms? = subscriptionReply,
        expanded: Boolean = expandedReply,
        data: ObjectPair? = dataReply,
        canSend: Boolean = canSendReply,
        title: String = titleReply,
        hasError: Boolean = hasErrorReply,
        remaining: String = remainingReply
    ) = ReplySmsState(subscription, expanded, data, canSend, threadIdReply, title, hasError, remaining)

    private val isExpanded: Boolean
        get() = (expanded as BehaviorSubject<Boolean>).value == true

    /** Loads the messages to show again: all of them when expanded, else the unread ones. */
    fun refreshMessages() {
        val conversation = conversationSubject.value ?: return
        val messages: List<Message> =
            if (isExpanded) messageRepo.getMessages(conversationId) else messageRepo.getUnreadMessages(conversationId)
        val showAll = isExpanded
        newState { copyState(expanded = showAll, data = ObjectPair(conversation, messages)) }
    }

    fun expandConversation(): Boolean = true

    fun collapseConversation(): Boolean = false

    /** Closes the popup. */
    fun dismiss() {
        newState { copyState(hasError = true) }
    }

    /** Deletes the messages shown and closes the popup. */
    fun deleteMessages() {
        val ids = ((states().dataReply?.second as? List<*>) ?: emptyList<Any>())
            .filterIsInstance<Message>().map { it.id }
        if (ids.isNotEmpty()) {
            deleteMessagesSms.execute(DeleteMessagesSms.Params(ids, conversationId))
        }
        dismiss()
    }

    fun call(address: String) {
        navigator.makePhoneCall(address)
    }

    fun openConversation() {
        navigator.showConversation(conversationId, null)
    }

    /** The ids of the thread's unread messages. */
    fun unreadMessageIds(): List<Long> = messageRepo.getUnreadMessages(conversationId).map { it.id }

    /** Marks the thread read when it has unread messages ([ids]). */
    fun markRead(ids: List<Long>) {
        if (ids.isNotEmpty()) {
            markReadSms.execute(listOf(conversationId))
        }
    }

    /** The counter shown beside the input: remaining characters / parts, once it gets long. */
    fun updateRemaining(text: String) {
        val remaining = if (text.isEmpty()) "" else {
            val length = SmsMessage.calculateLength(text, false)
            val parts = length[0]
            val left = length[2]
            if (parts > 1 || left < 10) "$left / $parts" else ""
        }
        newState { copyState(remaining = remaining) }
    }

    fun onTextPresenceChanged(hasText: Boolean) {
        newState { copyState(canSend = hasText) }
    }

    fun saveDraft(draft: String) {
        conversationRepo.saveDraftSms(conversationId, draft)
    }

    fun clearDraft() {
        conversationRepo.saveDraftSms(conversationId, "")
    }

    /** Moves to the next SIM (after the last one, back to the first). */
    fun switchSim(state: ReplySmsState) {
        if (subscriptions.size < 2) return
        val next = subscriptions[(subscriptions.indexOf(state.subscriptionReply) + 1) % subscriptions.size]
        newState { copyState(subscription = next) }
    }

    /** Sends [body] to the conversation's recipients with the chosen SIM and clears the input. */
    fun sendMessage(context: Context, body: String, state: ReplySmsState, conversation: Conversation) {
        if (body.isBlank()) return
        ReplySendFunction(1, this, context).invoke(body, state, conversation)
        markRead(unreadMessageIds())
    }

    private fun states(): ReplySmsState = (state as BehaviorSubject<ReplySmsState>).value!!
}
