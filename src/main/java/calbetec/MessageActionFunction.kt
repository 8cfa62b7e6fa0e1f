/*
 * Single-argument function whose behaviour is fixed at construction by caseId, acting on the
 * owning MessageViewModel's thread. Each case does one thing: query the message repository, push a
 * reducer into the owner's state, run the delete or load use case, save a draft, or start
 * navigation. Cases 0, 2, 4 and 5 return data, and the rest return Unit. Case 5 builds the
 * DeleteMessagesSms.Params that case 6 takes as its argument.
 */
package calbetec

import android.content.Intent
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct

class MessageActionFunction(
    @JvmField val owner: MessageViewModel,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * p1 is cast unchecked to the type the chosen case needs (List<Long>, Params, Boolean or
     * String), so a mismatched argument throws ClassCastException. Cases 6, 11 and 12 also throw
     * on a null argument because of !!.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> owner.messageRepository.getMessages(owner.threadId)
            1 -> {
                owner.newState(ReducerFunction(0))
                Unit
            }

            2 -> owner.messageRepository.getUnreadMessages(owner.threadId)
            3 -> {
                owner.newState(ReducerFunction(21))
                Unit
            }

            // Reduces the unread messages to their ids, e.g. two unread messages with ids 5 and 9
            // give [5, 9].
            4 -> owner.messageRepository.getUnreadMessages(owner.threadId)
                .map { it.id }

            // p1 must be a list of message ids, such as the list case 4 returns.
            5 -> DeleteMessagesSms.Params(p1 as List<Long>, owner.threadId)
            6 -> {
                // Deletion reports back through a ConversationStateSupplier built with case 2.
                val params = p1 as DeleteMessagesSms.Params?
                owner.deleteUseCase.execute(params!!, ConversationStateSupplier(owner, 2)::invoke)
                Unit
            }

            7 -> {
                val navigator = owner.navigator
                // Opens ChatAct on this thread, with the query extra explicitly set to null.
                val intent = Intent(navigator.context, ChatAct::class.java)
                    .putExtra("threadId", owner.threadId)
                    .putExtra("query", null as String?)
                navigator.startActivity(intent)
                Unit
            }

            8 -> {
                owner.newState(ReducerFunction(22))
                Unit
            }

            9 -> {
                val it = p1 as Boolean?
                owner.newState(StateReducer(it, 16))
                Unit
            }

            10 -> {
                val it = p1 as String?
                owner.newState(StateReducer3(it, 10))
                Unit
            }

            11 -> {
                val it = p1 as String?
                owner.navigator.openQuery(it!!)
                Unit
            }

            12 -> {
                val it = p1 as String?
                owner.conversationRepo.saveDraftSms(owner.threadId, it!!)
                Unit
            }

            13 -> {
                // Cases 13 and 14 run the same load for this single thread and differ only in the
                // supplier case (3 or 1) that receives the result.
                owner.loadUseCase.execute(
                    listOf(owner.threadId),
                    ConversationStateSupplier(owner, 3)::invoke)
                Unit
            }

            14 -> {
                owner.loadUseCase.execute(
                    listOf(owner.threadId),
                    ConversationStateSupplier(owner, 1)::invoke)
                Unit
            }

            15 -> {
                owner.newState(ReducerFunction(24))
                Unit
            }

            16 -> {
                val it = p1 as String?
                owner.newState(StateReducer3(it, 9))
                Unit
            }

            else -> {
                // Any caseId outside 0..16 lands here.
                owner.newState(ReducerFunction(25))
                Unit
            }
        }
    }
}
