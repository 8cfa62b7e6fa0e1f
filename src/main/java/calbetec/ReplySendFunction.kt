/*
 * Runs one of two actions, chosen by caseIndex, behind a three-argument function. Case 0 unlocks
 * the Mutex passed as sender. Any other index sends the reply text as an SMS to every recipient
 * address of the conversation and then clears the reply field.
 */
package calbetec

import kotlinx.coroutines.sync.Mutex

import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct

class ReplySendFunction(val caseIndex: Int, val sender: Any, val replyAct: Any) :
    (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (caseIndex) {
            0 -> {
                // Clears the lock owner, then releases the lock.
                val mutex = sender as Mutex
                // OwnedMutex.ownerUpdater.set(mutex, null): unlock(null) below releases it whatever owner holds it
                mutex.unlock(null)
            }
            else -> {
                // The arguments must be, in order, the text, the reply state and the conversation,
                // and a wrong type throws ClassCastException.
                val textReply = first as String
                val subscription = second as ReplySmsState
                val conversation = third as Conversation
                // Falls back to -1 when the reply state has no subscription.
                val subId: Int = subscription.subscriptionReply?.subscriptionIdSms ?: -1
                // Addresses are kept in recipient order and may include nulls.
                val addresses: List<String?> = conversation.recipients.map { it.address }

                val messageViewModel = sender as MessageViewModel
                messageViewModel.sendMessageSms.execute(
                    SendMessageSms.Params(subId, messageViewModel.conversationId, addresses, textReply)
                )

                (replyAct as ReplyAct).messageReply.setText("")
            }
        }
    }
}
