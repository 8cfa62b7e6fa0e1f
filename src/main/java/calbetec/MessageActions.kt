/*
 * Implements one two-argument function whose behaviour is chosen by `type`. Each branch casts the
 * untyped arguments it uses and works against the shared ConversationState, through its
 * repositories, navigator, context, subscription manager and state updates. Branch 0 filters
 * recipient addresses and branch 1 copies selected messages as text. Branch 2 opens compose with
 * the last selected message, branch 3 queries messages and branch 4 switches to the next SIM.
 * Every other value saves a draft. Arguments must match the branch's casts, or a
 * ClassCastException is thrown.
 */
package calbetec

import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.dalrira.textmessages.common.util.extensions_sms.makeToastSms
import com.dalrira.textmessages.data.extensions_sms.isImage
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.smsapp.R

/**
 * `type` is fixed at construction, so one instance always runs the same branch; values other than
 * 0 to 4 fall through to draft saving.
 */
class MessageActions(
    val conversationState: ConversationState,
    val type: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {

            0 -> {
                val allRecipients: HashMap<String, String> = p1 as HashMap<String, String>
                val selectedRecipients: List<Recipient> = p2 as List<Recipient>
                // When both inputs are empty, the state is flagged as loading; the branch still
                // returns the filtered map, which is then empty.
                if (allRecipients.isEmpty() && selectedRecipients.isEmpty()) {
                    conversationState.newState { ConversationState.withState(this, loading = true) }
                }
                // Drop the addresses that already have a chip
                allRecipients.filterKeys { address ->
                    selectedRecipients.none { recipient ->
                        conversationState.phoneNumberUtils.compare(address, recipient.address)
                    }
                }
            }

            1 -> {
                val conversationId: Int = p1 as Int
                val messageIdsToCopy: List<Long> = p2 as List<Long>

                // Ids whose message lookup returns null are dropped, and the rest are ordered by
                // date so the copied text reads oldest first.
                val orderListToPrint: List<Message> = messageIdsToCopy
                    .map { conversationState.messageRepository.getMessage(it) }
                    .filterNotNull()
                    .sortedBy { it.date }

                // A single message is copied as is. Otherwise the texts are joined with one
                // newline when compareSender holds for the previous message and with a blank line
                // when it does not. Texts "a", "b", "c" with a true then a false comparison give
                // "a\nb\n\nc". An empty list folds to "".
                val textCopy = when (orderListToPrint.size) {
                    1 -> orderListToPrint.first().text
                    else -> orderListToPrint.foldIndexed("") { index, orderPrint, message ->
                        when {
                            index == 0 -> message.text
                            orderListToPrint[index - 1].compareSender(message) -> "$orderPrint\n${message.text}"
                            else -> "$orderPrint\n\n${message.text}"
                        }
                    }
                }
                copyText(conversationState.context.applicationContext, textCopy)
            }

            2 -> {
                val conversationId: Int = p1 as Int
                val messageIdsToCopy: List<Long> = p2 as List<Long>
                // Only the last id in the list is forwarded; an empty list or a missing message
                // opens nothing and the branch yields null.
                val messagedIdForward = messageIdsToCopy.lastOrNull()
                messagedIdForward?.let {
                    conversationState.messageRepository.getMessage(messagedIdForward)
                        ?.let { messageSms ->
                            val parts = messageSms.parts
                                .filter(
                                    MmsPart::isImage
                                ).mapNotNull { compatSue ->
                                    compatSue.uri ?: return@mapNotNull null
                                }
                            conversationState.navigator.showCompose(messageSms.text, parts)
                        }
                }
            }

            3 -> {
                val messageId: Long = p1 as Long
                val state: ComposeStateSms = p2 as ComposeStateSms
                // The branch returns the repository result for this id, filtered by the compose
                // state's query.
                conversationState.messageRepository.getMessages(messageId, state.query_compose)
            }

            4 -> {
                val type: ConversationState = conversationState
                val conversationActiveSubscriptionInfo =
                    type.subscriptionManager.activeSubscriptionInfoList
                // Pick the SIM after the current one, wrapping around to the first
                val firstSubscriptionInfo = {
                    val reducerType: ComposeStateSms = p2 as ComposeStateSms
                    val currentSubscriptionIndex = conversationActiveSubscriptionInfo.indexOfFirst {
                        it.subscriptionIdSms == reducerType.subscriptionSms?.subscriptionIdSms
                    }
                    when {
                        // With three active subscriptions, current index 0 gives index 1 and index
                        // 2 wraps to index 0. A current subscription that is not in the list gives
                        // null.
                        currentSubscriptionIndex == -1 -> null
                        currentSubscriptionIndex < conversationActiveSubscriptionInfo.size - 1 -> conversationActiveSubscriptionInfo[currentSubscriptionIndex + 1]
                        else -> conversationActiveSubscriptionInfo[0]
                    }
                }
                val subscription = firstSubscriptionInfo()
                subscription?.let { subscriptionInfo ->
                    with(conversationState.context) {
                        // Feedback (a 40 ms vibration and a toast) happens only when a next SIM
                        // was found; the toast shows simSlotIndexSms plus one.
                        ContextCompat.getSystemService(
                            this.applicationContext, Vibrator::class.java
                        )?.vibrate(40)
                        this.applicationContext.makeToastSms(
                            applicationContext.getString(
                                R.string.compose_sim_changed_toast,
                                subscriptionInfo.simSlotIndexSms.inc(),
                                subscriptionInfo.displayNameSms
                            )
                        )
                    }
                }
                // The state is updated even when no next SIM was found, so a current subscription
                // that is missing from the active list is cleared to null.
                conversationState.newState {
                    ConversationState.withState(this, subscription = subscription)
                }
            }

            else -> {
                // The else branch expects a Long id and any CharSequence, which is stored as its
                // String form.
                val conversationId: Long = p1 as Long
                val draftText: CharSequence = p2 as CharSequence
                conversationState.draftRepository.saveDraftSms(conversationId, draftText.toString())
            }
        }
    }
}
