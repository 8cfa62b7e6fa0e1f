/*
 * Drives the quick-reply popup. The constructor looks up the thread and either closes the popup at
 * once or follows the conversation, publishing each version into conversationSubject and reloading
 * the messages. The SIM list is followed separately and only decides which SIM, if any, the state
 * offers. Every state change goes through newState with copyState, so reducers replace only the
 * fields they name. User actions such as delete, mark read, open and draft are handed to numbered
 * MessageActionFunction steps built with this view model.
 */
package calbetec

import android.content.Context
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
 *
 * Its steps are the first commit's lambda classes: MessageActionFunction (the messages, the state
 * changes, delete, mark read, open, draft) and ConversationStateSupplier (the conversation; the
 * callbacks that close the popup once a delete or a mark-read is done).
 */
class MessageViewModel(
    @JvmField val threadId: Long,
    @JvmField val conversationRepo: ConversationRepositorySms,
    @JvmField val deleteUseCase: DeleteMessagesSms,
    @JvmField val loadUseCase: MarkReadSms,
    @JvmField val messageRepository: MessageRepositorySms,
    @JvmField val navigator: Navigator,
    @JvmField val sendMessageSms: SendMessageSms,
    private val subscriptionManager: SubscriptionManagerCompatSms
) : BaseViewModel<Renderer<in ReplySmsState>, ReplySmsState>(
    ReplySmsState(null, false, null, false, threadId, "", false, "")
) {

    /** The thread this popup replies to (the name ReplySendFunction reads). */
    @JvmField val conversationId: Long = threadId

    /**
     * Backs the public conversation stream. It is a BehaviorSubject, so refreshMessages can read
     * the latest conversation synchronously and late subscribers get it at once.
     */
    private val conversationSubject: BehaviorSubject<Conversation> = BehaviorSubject.create()

    /** The conversation, once it is found (a thread that is gone closes the popup). */
    val conversation: Observable<Conversation> = conversationSubject

    /** Whether all of the conversation's messages are shown rather than only the unread ones. */
    val expanded: Subject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The latest SIM list, kept so switchSim can cycle through it. It is empty until the
     * subscription manager first emits.
     */
    private var subscriptions: List<SubscriptionInfoCompatSms> = emptyList()

    init {
        // A thread that cannot be found closes the popup before anything is subscribed for it. The
        // SIM subscription below is still made either way.
        if (conversationRepo.getConversationSms(threadId) == null) {
            dismiss()
        } else {
            // The conversation as it loads and changes (ConversationStateSupplier step 0), its title
            // (ReducerFunction 15, then MessageActionFunction 16) and its messages.
            @Suppress("UNCHECKED_CAST")
            val conversations = ConversationStateSupplier(this, 0).invoke() as Observable<Conversation>
            // The order matters here. The conversation is published before refreshMessages runs,
            // because refreshMessages returns early while conversationSubject has no value.
            disposables += conversations.subscribe { found ->
                conversationSubject.onNext(found)
                MessageActionFunction(this, 16).invoke(ReducerFunction(15).invoke(found))
                refreshMessages()
            }
        }
        disposables += subscriptionManager.subscriptionsObservable.subscribe { list ->
            subscriptions = list
            newState {
                // With one SIM or none the subscription stays null, so no SIM choice is offered.
                // With several, the SIM chosen before is kept if it is still listed, otherwise the
                // first one is used. For example, with [A, B] and B chosen, B stays; if B
                // disappears, A is picked.
                copyState(subscription = if (list.size > 1) list.firstOrNull { it == subscriptionReply } ?: list.first() else null)
            }
        }
    }

    /**
     * Copies the state, changing only the fields named. The thread id always comes from the
     * current state, so no reducer can move the popup to another thread.
     */
    private fun ReplySmsState.copyState(
        subscription: SubscriptionInfoCompatSms? = subscriptionReply,
        expanded: Boolean = expandedReply,
        data: ObjectPair? = dataReply,
        canSend: Boolean = canSendReply,
        title: String = titleReply,
        hasError: Boolean = hasErrorReply,
        remaining: String = remainingReply
    ) = ReplySmsState(subscription, expanded, data, canSend, threadIdReply, title, hasError, remaining)

    /**
     * Reads the expanded subject's current value. The cast holds because the subject is created as
     * a BehaviorSubject, and a missing value counts as collapsed.
     */
    private val isExpanded: Boolean
        get() = (expanded as BehaviorSubject<Boolean>).value == true

    /**
     * Loads the messages to show again: all of them when expanded, else the unread ones
     * (MessageActionFunction 0 or 2), and sets expanded (1 or 3).
     */
    fun refreshMessages() {
        // Nothing can be loaded until the conversation has been published.
        val conversation = conversationSubject.value ?: return
        // The flag is read once, so the load step and the expanded step below are chosen from the
        // same value.
        val showAll = isExpanded
        @Suppress("UNCHECKED_CAST")
        val messages = MessageActionFunction(this, if (showAll) 0 else 2).invoke(null) as List<Message>
        MessageActionFunction(this, if (showAll) 1 else 3).invoke(null)
        // The pair holds the conversation that was current when this load began, together with the
        // list just loaded.
        newState { copyState(data = ObjectPair(conversation, messages)) }
    }

    fun expandConversation(): Boolean = true

    fun collapseConversation(): Boolean = false

    /** Closes the popup (MessageActionFunction 8). */
    fun dismiss() {
        MessageActionFunction(this, 8).invoke(null)
    }

    /** Deletes the messages shown (MessageActionFunction 5 and 6) and then closes the popup. */
    fun deleteMessages() {
        // Takes the ids of the messages currently shown from the state's pair. Missing data, or
        // entries that are not Message, yield no ids.
        val ids = ((states().dataReply?.second as? List<*>) ?: emptyList<Any>())
            .filterIsInstance<Message>().map { it.id }
        // With nothing to delete the popup simply closes, so the delete steps never run on an
        // empty list.
        if (ids.isNotEmpty()) {
            // The result of step 5 on the ids is passed straight on to step 6.
            MessageActionFunction(this, 6).invoke(MessageActionFunction(this, 5).invoke(ids))
        } else {
            dismiss()
        }
    }

    fun call(address: String) {
        navigator.makePhoneCall(address)
    }

    /** Opens the thread in the chat screen (MessageActionFunction 7). */
    fun openConversation() {
        MessageActionFunction(this, 7).invoke(null)
    }

    /** The ids of the thread's unread messages (MessageActionFunction 4). */
    @Suppress("UNCHECKED_CAST")
    fun unreadMessageIds(): List<Long> = MessageActionFunction(this, 4).invoke(null) as List<Long>

    /** Marks the thread read when it has unread messages ([ids]), then closes the popup (MessageActionFunction 13). */
    fun markRead(ids: List<Long>) {
        // With no unread ids nothing happens, and the popup stays open.
        if (ids.isNotEmpty()) {
            MessageActionFunction(this, 13).invoke(null)
        }
    }

    /**
     * The counter shown beside the input: the text's SMS length (ReducerFunction 9) as remaining
     * characters / parts (ReducerFunction 11), into the state (MessageActionFunction 10).
     */
    fun updateRemaining(text: String) {
        // Reads right to left: the length from step 9 goes through step 11, and that result is
        // handed to step 10.
        MessageActionFunction(this, 10).invoke(ReducerFunction(11).invoke(ReducerFunction(9).invoke(text)))
    }

    /** Whether there is text to send (MessageActionFunction 9). */
    fun onTextPresenceChanged(hasText: Boolean) {
        MessageActionFunction(this, 9).invoke(hasText)
    }

    /** Saves the draft on the conversation (MessageActionFunction 12). */
    fun saveDraft(draft: String) {
        MessageActionFunction(this, 12).invoke(draft)
    }

    fun clearDraft() {
        saveDraft("")
    }

    /** Moves to the next SIM (after the last one, back to the first). */
    fun switchSim(state: ReplySmsState) {
        // With fewer than two SIMs there is nothing to switch to, and the state is left unchanged.
        if (subscriptions.size < 2) return
        // With three SIMs and the second chosen, (1 + 1) % 3 = 2 selects the third. From the
        // third, (2 + 1) % 3 = 0 wraps to the first. A SIM no longer in the list gives index -1,
        // which leads to the first.
        val next = subscriptions[(subscriptions.indexOf(state.subscriptionReply) + 1) % subscriptions.size]
        newState { copyState(subscription = next) }
    }

    /** Sends [body] to the conversation's recipients with the chosen SIM and clears the input. */
    fun sendMessage(context: Context, body: String, state: ReplySmsState, conversation: Conversation) {
        // Text that is blank, such as only spaces, is neither sent nor used to mark the thread
        // read.
        if (body.isBlank()) return
        ReplySendFunction(1, this, context).invoke(body, state, conversation)
        // The thread is read once replied to; the popup stays open.
        if (unreadMessageIds().isNotEmpty()) {
            // Runs only after sending, and only while step 4 still reports unread messages. It
            // passes this thread's id alone.
            loadUseCase.execute(listOf(threadId))
        }
    }

    /**
     * Assumes the inherited state subject is a BehaviorSubject that already holds a value; the !!
     * throws otherwise.
     */
    private fun states(): ReplySmsState = (state as BehaviorSubject<ReplySmsState>).value!!
}
