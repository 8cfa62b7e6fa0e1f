/*
 * Routes a two-argument callback to one of three view models, chosen by the constructor's phase
 * value. Phase 3 renames a conversation, phase 6 acts on a scheduled message, and any other phase
 * stores a swipe preference. Each branch casts source, p1 and p2 to the types it expects, so a
 * mismatched argument throws ClassCastException. Only phase 3 returns a value; the other branches
 * return Unit.
 */
package calbetec

import com.dalrira.textmessages.domain.util_sms.Preferences

import android.widget.Toast

import com.dalrira.textmessages.common.util.extensions_sms.makeToastSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Two-argument callback whose behaviour is selected by [phase]; [source] is the object it works on.
 */
class SmsActionHandler(
    private val source: Any,
    private val phase: Int,
) : Function2<Any, Any?, Any?> {
    override fun invoke(p1: Any, p2: Any?): Any? =
        when (phase) {
            // Here p1 is the new name and p2 the conversation; the repository call is returned
            // with IO and main-thread schedulers attached, as the callback's result.
            3 -> {
                val bool = p1 as String
                val conversation = p2 as Conversation
                (source as ConversationViewModel).conversationRepository.setConversationNameSms(
                    conversation.id,
                    bool
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            6 -> {
                val n = p1 as Int
                val id = p2 as Long
                val handleValue = n
                (source as ScheduledMessagesViewModel).apply {
                    // p1 picks the action for the scheduled message whose id is p2; values other
                    // than 0, 1 and 2 do nothing.
                    when (handleValue) {
                        0 -> sendScheduledMessage.execute(id)
                        // If the repository finds no message for the id, nothing is copied and no
                        // toast appears.
                        1 -> repository.getScheduledMessageSms(id)?.let { smsState ->
                            val body = smsState.body
                            application.copyToClipboard(body)
                            application.makeToastSms(R.string.toast_copied)
                        }
                        2 -> {
                            Toast.makeText(ScheduledAct.current, R.string.delete_conversation, Toast.LENGTH_SHORT).show()
                            // The subscription is kept in the view model's disposables alongside
                            // its other subscriptions.
                            Observable.fromCallable(DispatchCallable(8, this, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultConsumer(0, ReducerFunction(28)), ResultConsumer(1, ReducerFunction(29))).let {
                                disposables += it
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val bool = p1 as Int
                val directionClass = p2 as Side
                (source as MessageSettingsViewModel).apply {
                    // Side ordinal 0 writes swipeLeftSms and 1 writes swipeRightSms with the value
                    // from p1; other ordinals change nothing.
                    when (directionClass.ordinal) {
                        0 -> (prefs as Preferences).swipeLeftSms.set(bool)
                        1 -> (prefs as Preferences).swipeRightSms.set(bool)
                    }
                }
                Unit
            }
        }
}
