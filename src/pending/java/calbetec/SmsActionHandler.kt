package calbetec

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
            0 -> {
                var n = p1 as Int
                val element = p2 as ContextElement
                val key = element.key
                val expected = (source as MapHolder).map[key]
                when {
                    key === JobKey.Key -> {
                        var job = element as Job?
                        // Walk up through child jobs until the expected job or a non-child job is reached
                        while (true) {
                            var parent: Job? = null
                            if (job !== null) {
                                if (job === expected)
                                    break
                                else if (job is ChildJob)
                                    parent = (JobBase.parentHandleUpdater.get(job) as ChildHandle?)?.parent
                                else
                                    break
                                job = parent
                                continue
                            }
                            break
                        }
                        // A collector whose job chain never reaches the expected job was emitted
                        // to from another coroutine, so this fails rather than counting it.
                        if (job !== expected) {
                            throw IllegalStateException(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $job, expected child of $expected.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                                        .toString()
                            )
                        }
                        // With no expected job the Job element is left uncounted.
                        if (expected != null) {
                            n++
                        }
                    }
                    // Any other element that differs from the expected one poisons the count with
                    // Int.MIN_VALUE; later increments cannot lift it back to a valid count.
                    element !== expected -> n = Int.MIN_VALUE
                    else -> n++
                }
                n
            }
            1 -> {
                val charSequence = p1 as CharSequence
                val i = p2 as Int
                // A single-character match always has length 1, so the pair is (index, 1), or null
                // when no character occurs from i onward.
                StringChecks.indexOfAny(charSequence, source as CharArray, i, false).let {
                    if (it < 0) null
                    else ObjectPair(it, 1)
                }
            }
            2 -> {
                val charSequence = p1 as CharSequence
                val i = p2 as Int
                val strings = source as List<String>
                val strings1 = strings
                val size = strings1.size
                when (size) {
                    // One candidate uses a plain indexOf instead of the per-index scan.
                    1 -> {
                        val text = strings1.first()
                        val index = StringChecks.indexOf(charSequence, text, i)
                        if (index < 0) null
                        else ObjectPair(index, text)
                    }
                    else -> {
                        // A negative start is clamped to 0. For example, i = -3 on "abc" scans
                        // indices 0 to 3.
                        val start = if (i < 0) 0 else i
                        val progression = IndexRange(start, charSequence.length, 1)
                        when (charSequence) {
                            is String -> {
                                val step = progression.step
                                val startIndex = start
                                val endIndex = progression.last
                                // The range ends at the text length, so the last index tried can
                                // match only an empty string. The scan stops as soon as any
                                // candidate matches there.
                                if (step > 0 && startIndex <= endIndex || step < 0 && endIndex <= startIndex) {
                                    var index = startIndex
                                    var text: String?
                                    while (true) {
                                        // At each index the candidates are tried in list order, so
                                        // an earlier entry wins over a later or longer one at the
                                        // same position. Matching is case-sensitive.
                                        text = strings1.find { sourceIn ->
                                            val length = sourceIn.length
                                            Hex.regionMatches(
                                                sourceIn,
                                                0,
                                                charSequence as String,
                                                index,
                                                length,
                                                false
                                            )
                                        }
                                        if (text != null) break
                                        else if (index == endIndex) {
                                            text = null
                                            break
                                        } else {
                                            index += step
                                        }
                                    }
                                    text?.let {
                                        ObjectPair(index, it)
                                    }
                                } else null
                            }
                            else -> {
                                val step = progression.step
                                val startIndex = start
                                val endIndex = progression.last
                                if (step > 0 && startIndex <= endIndex || step < 0 && endIndex <= startIndex) {
                                    var index = startIndex
                                    var text: String?
                                    while (true) {
                                        text = strings1.find { sourceIn ->
                                            val length = sourceIn.length
                                            StringChecks.regionMatchesChars(
                                                sourceIn,
                                                0,
                                                charSequence,
                                                index,
                                                length,
                                                false
                                            )
                                        }
                                        if (text != null) break
                                        else if (index == endIndex) {
                                            text = null
                                            break
                                        } else {
                                            index += step
                                        }
                                    }
                                    text?.let {
                                        ObjectPair(
                                            index,
                                            it
                                        )
                                    }
                                } else null
                            }
                        }
                    }
                }?.let {
                    // The matched string is turned into its length. For example, finding "ab" at 4
                    // yields (4, 2).
                    ObjectPair(
                        it.first,
                        (it.second as String).length
                    )
                }
            }
            // The returned stream is only configured for io work and main-thread results; nothing
            // happens until the caller subscribes.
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
            4 -> {
                val lastQueryResult = p1 as Int
                val javaClass = p2 as preference_view
                (source as ConversationViewModel2).apply {
                    // View ids other than the three action buttons leave preferences unchanged.
                    when (javaClass.id) {
                        R.id.action1 -> preferences.notifAction1Sms.setValue(lastQueryResult)
                        R.id.action2 -> preferences.notifAction2Sms.setValue(lastQueryResult)
                        R.id.action3 -> preferences.notifAction3Sms.setValue(lastQueryResult)
                    }
                }
                Unit
            }
            5 -> {
                val string = p2 as ReplySmsState
                (source as MessageViewModel).apply {
                    val activeSubscriptions = subscriptions.activeSubscriptionInfoList
                    val indexOfFirst = activeSubscriptions.indexOfFirst {
                        it.subscriptionIdSms == string.subscriptionReply?.subscriptionIdSms
                    }
                    // Switch to the next active subscription, wrapping around to the first one
                    newState(StateReducer2(
                        when {
                            // An empty list or an unknown current subscription gives null, so the
                            // wrap to index 0 never runs on an empty list.
                            indexOfFirst == -1 -> null
                            // After the last subscription, selection wraps back to the first.
                            indexOfFirst < activeSubscriptions.size - 1 ->
                                activeSubscriptions[indexOfFirst + 1]
                            else -> activeSubscriptions[0]
                        },
                        1
                    ))
                }
                Unit
            }
            6 -> {
                val n = p1 as Int
                val id = p2 as Long
                val handleValue = n
                (source as ScheduledMessagesViewModel).apply {
                    // Values other than 0, 1 and 2 do nothing.
                    when (handleValue) {
                        0 -> sendScheduledMessage.execute(id)
                        // When no scheduled message exists for the id, nothing is copied and no
                        // toast is shown.
                        1 -> repository.getScheduledMessageSms(id)?.let { smsState ->
                            val body = smsState.body
                            application.copyToClipboard(body)
                            application.makeToastSms(R.string.toast_copied)
                        }
                        2 -> {
                            Toast.makeText(ScheduledAct.scheduledAct, R.string.delete_conversation, Toast.LENGTH_SHORT).show()
                            // Deletion runs on the io thread. The subscription is kept in
                            // disposables so it can be disposed together with the view model.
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
                    // Only ordinals 0 (left) and 1 (right) are stored; others are ignored.
                    when (directionClass.ordinal) {
                        0 -> prefs.swipeLeftSms.setValue(bool)
                        1 -> prefs.swipeRightSms.setValue(bool)
                    }
                }
                Unit
            }
        }
}
