/*
 * Merges two stream values in one of three ways, chosen by kind. Each way reads a fixed pair of
 * types from t1 and t2, updates the owner's managers, subjects or state, and returns Unit. Kind 0
 * sets or clears the active conversation. Kind 1 sets the scroll position for a message, or asks
 * for the latest message. Any other kind picks the subscription to show.
 */
package calbetec

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms
import com.dalrira.textmessages.domain.model_sms.Message

import io.reactivex.functions.BiFunction

class SmsStateCombiner(
    private val owner: ConversationState,
    private val kind: Int,
) : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any {
        return when (kind) {
            0 -> {
                val threadId = t2 as Long
                val initialFlag = t1 as Boolean

                // When true, the thread is marked active and threadInteractor runs on it; when
                // false, the active conversation is cleared.
                if (initialFlag) {
                    owner.activeConversationManager.setActiveConversationSms(threadId)
                    owner.threadInteractor.execute(listOf(threadId))
                } else {
                    owner.activeConversationManager.setActiveConversationSms(null)
                }
                Unit
            }

            1 -> {
                val messages = t2 as List<Message>
                val result = t1 as Long

                // -1 means no message id was given.
                if (result != -1L) {
                    fun indexOfMessage() = messages.indexOfFirst { msg -> msg.id == result }

                    // A missing id gives index -1, so the position falls back to 0. For ids [10,
                    // 20, 30] and id 20, the position is 2.
                    val position = indexOfMessage() + 1
                    owner.newState { copy(data = messages, scrollToPosition = position) }
                } else {
                    // State is not updated on this path. Instead, the last message id is sent back
                    // through messageIdSubject.
                    val latestMessage = messages.lastOrNull()

                    if (latestMessage != null) {
                        owner.messageIdSubject.onNext(latestMessage.id)
                    } else {
                        // An empty list with id -1 throws here, which ends the stream with an
                        // error.
                        throw NullPointerException()
                    }
                }
                Unit
            }

            else -> {
                val subId = t1 as Int
                val subscriptions = t2 as List<SubscriptionInfoCompatSms>

                val selected = when {
                    // With two or more subscriptions, the one whose id matches is chosen, or the
                    // first if none match. With zero or one, no subscription is set.
                    subscriptions.size > 1 -> subscriptions.find { it.subscriptionIdSms == subId }
                        ?: subscriptions[0]

                    else -> null
                }

                owner.newState { copy(subscription = selected) }
                Unit
            }
        }
    }
}
