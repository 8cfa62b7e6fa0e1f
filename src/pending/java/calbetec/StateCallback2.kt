/*
 * Adapts single-argument calls into actions on a bound receiver, with the constant callbackId
 * passed at construction selecting which action invoke runs. Each branch casts both the argument
 * and the inherited receiver to the types that branch expects, so a receiver or argument of
 * another type ends in a ClassCastException. Some branches forward values into an RxJava Subject
 * or a repository and return the result, while others drive UI objects and return Unit. The
 * longest branch formats a multi-line details text for a message, and branch 0 fans table-change
 * sets out to registered observers.
 */
package calbetec

import android.content.Context
import android.content.Intent
import android.util.Log
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.mms.pdu_alt_sms.EncodedStringValueSms
import com.google.android.mms.pdu_alt_sms.MultimediaMessagePduSms
import com.google.android.mms.pdu_alt_sms.PduPersisterSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct
import io.reactivex.subjects.Subject
import java.util.Locale
import kotlin.concurrent.withLock

/** Bound function reference that dispatches to one of several targets, chosen by [callbackId]. */
class StateCallback2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackId: Int,
) : InputCallback(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Every id from 0 through 27 has its own branch; any other callbackId falls through to the
     * night-mode branch at the end.
     */
    override fun invoke(p0: Any?): Any? {
        when (callbackId) {
            // Builds one line per known detail and trims the result, so the last newline is
            // dropped and a message with no details gives an empty string.
            8 -> {
                val param: Message = p0 as Message
                val target: MessageSendOptions = this.receiver as MessageSendOptions
                val info = StringBuilder()
                val context = target.context
                var type: String? = param.type
                // A blank type is treated as absent, so no type line is written for it.
                if (type.isNullOrBlank()) type = null
                if (type != null) {
                    info.append(context.getString(R.string.compose_details_type, type.uppercase(Locale.getDefault()))).append('\n')
                }
                // For SMS the same address field is labelled From for incoming messages and To for
                // outgoing ones (isMe), so exactly one of the two lines can appear.
                if (param.isSms) {
                    var from: String? = param.address
                    if (from.isNullOrBlank() || param.isMe) from = null
                    if (from != null) {
                        info.append(context.getString(R.string.compose_details_from, from)).append('\n')
                    }
                    var to: String? = param.address
                    if (to.isNullOrBlank() || !param.isMe) to = null
                    if (to != null) {
                        info.append(context.getString(R.string.compose_details_to, to)).append('\n')
                    }
                } else {
                    // A failed load or a PDU of another class (the cast throws ClassCastException,
                    // an Exception) both end as null; AssertionError is an Error, not an
                    // Exception, so it needs its own catch.
                    val pdu: MultimediaMessagePduSms? = try {
                        PduPersisterSms.getPduPersister(context).load(param.getUri()) as MultimediaMessagePduSms
                    } catch (e: Exception) {
                        Log.e("MessageInfoFormatter", "Error loading MMS PDU", e)
                        null
                    } catch (e: AssertionError) {
                        Log.e("MessageInfoFormatter", "AssertionError loading MMS PDU", e)
                        null
                    }
                    // Without a PDU the branch returns at once, so no date or error lines are
                    // added for this MMS.
                    if (pdu == null) {
                        info.append(context.getString(R.string.compose_details_type, "MMS (unavailable)")).append('\n')
                        return info.toString().trim()
                    }
                    val sender = pdu.from?.string
                    if (sender != null && !sender.isBlank()) {
                        info.append(context.getString(R.string.compose_details_from, sender)).append('\n')
                    }
                    // All recipient values are joined into one string by
                    // EncodedStringValueSms.concat before the To line is written.
                    val recipients = pdu.to?.let { EncodedStringValueSms.concat(it) }
                    if (recipients != null && !recipients.isBlank()) {
                        info.append(context.getString(R.string.compose_details_to, recipients)).append('\n')
                    }
                }
                // The two timestamps are labelled by direction: for an outgoing message date is
                // Sent and dateSent is Delivered; for an incoming one dateSent is Sent and date is
                // Received. A zero or negative value skips its line.
                if (param.date > 0 && param.isMe) {
                    info.append(context.getString(R.string.compose_details_sent, target.formatter.format(param.date))).append('\n')
                }
                if (param.dateSent > 0 && !param.isMe) {
                    info.append(context.getString(R.string.compose_details_sent, target.formatter.format(param.dateSent))).append('\n')
                }
                if (param.date > 0 && !param.isMe) {
                    info.append(context.getString(R.string.compose_details_received, target.formatter.format(param.date))).append('\n')
                }
                if (param.dateSent > 0 && param.isMe) {
                    info.append(context.getString(R.string.compose_details_delivered, target.formatter.format(param.dateSent))).append('\n')
                }
                // The error code line is written only for SMS with a non-zero code.
                if (param.errorCode != 0 && param.isSms) {
                    info.append(context.getString(R.string.compose_details_error_code, param.errorCode)).append('\n')
                }
                return info.toString().trim()
            }

            5 -> {
                val param: List<*> = p0 as List<*>
                // Subject.onNext is a void Java method, so this branch returns Unit to the caller.
                return (this.receiver as Subject<List<*>>).onNext(
                    param
                )
            }

            22 -> {
                val param: String = p0 as String
                val target: ConversationSettingsController = this.receiver as ConversationSettingsController
                 // The text is set now and again 200 ms later; the delayed call runs after show(),
                 // so the field holds param once the dialog is displayed.
                 target.inputDialog.value.let {
                    it.inputField.setText(param)
                    it.inputField.postDelayed({
                        it.inputField.setText(param)
                    }, 200)
                    it.show()
                }

                return Unit
            }

            2 -> {
                // The argument is read through Number so both Int and Long values are accepted;
                // the same conversion is used by the other id branches.
                val p0: Long = (p0 as Number).toLong()
                val target: BlockingRepositorySms = this.receiver as BlockingRepositorySms
                target.unblockNumberSms(p0)

                return Unit
            }
            3  -> {
                // Treats the argument as a string resource id and resolves it against the
                // receiving Context.
                val param: Int = (p0 as Number).toInt()
                val target: Context = this.receiver as Context
                return target.getString(param)
            }
            25 -> {
                val param: Any = p0 as Any
                val target: Renderer = this.receiver as Renderer
                target.render(param)
                return Unit
            }

            // Ids 6 and 15 share one path and return the Unit from onNext.
            6,15 -> {
                val param: List<*> = p0 as List<*>
                return (this.receiver as Subject<List<*>>).onNext(param)
            }

            // Ids 4 and 14 push the list into the Subject the same way as 6 and 15, but return
            // Unit explicitly.
            4, 14 -> {
                val p0: List<*> = p0 as List<*>
                val target: Subject<List<*>> =
                    this.receiver as Subject<List<*>>
                target.onNext(p0)

                return Unit
            }

            23 -> {
                val param: Long = (p0 as Number).toLong()
                return (this.receiver as MessageRepositorySms).getMessageForPartSms(param)
            }

            27 -> {
                val param: BlockedNumbers = p0 as BlockedNumbers
                val target: Subject<BlockedNumbers> = this.receiver as Subject<BlockedNumbers>
                target.onNext(param)

                return Unit
            }

            18 -> {
                val p0: Long = (p0 as Number).toLong()
                val target: ConversationRepositorySms = this.receiver as ConversationRepositorySms
                return target.getRecipientSms(p0)
            }

            11 -> {
                val param: Long = (p0 as Number).toLong()
                val target: MessageRepositorySms = this.receiver as MessageRepositorySms
                return target.getPart(param)
            }

            12 -> {
                val param: Long = (p0 as Number).toLong()
                return (this.receiver as MessageRepositorySms).getPart(param)
            }

            24 -> {
                val param: Any = p0 as Any
                val target: Subject<Any?> = this.receiver as Subject<Any?>
                return target.onNext(param)
            }

            16 -> {
                val param: String = p0 as String
                return (this.receiver as Subject<String>).onNext(param)
            }

            0 -> {
                val tables: Set<Int> = p0 as Set<Int>
                val target: TableChangeNotifier = this.receiver as TableChangeNotifier
                 // The observer list is copied while holding the lock and the callbacks run after
                 // it is released, so an observer that registers or removes itself during
                 // onInvalidated does not change the list being walked.
                 target.lock.withLock {
                    target.observers.values.toList()
                }.forEach {
                   // Maps changed table ids to names per observer: no ids gives nothing, one id
                   // gives its whole allTables set when it changed, and several ids keep only the
                   // names at matching positions. For example tableIds [3, 7], tableNames ["a",
                   // "b"] and tables {7} give {"b"}.
                   val tableSet: Set<String> = when (it.tableIds.size) {
                       0 -> emptySet()
                       1 -> if (tables.contains(it.tableIds[0])) it.allTables else emptySet()
                       else -> buildSet {
                           it.tableIds.forEachIndexed { index, id ->
                               if (tables.contains(id)) add(it.tableNames[index])
                           }
                       }
                   }
                    // Observers whose tables did not change are not called.
                    if (tableSet.isNotEmpty()) {
                          it.observer.onInvalidated(tableSet)
                    }
                }
                return Unit
            }
            21 -> {
                val id: Long = (p0 as Number).toLong()
                val target: ConversationSettingsController = this.receiver as ConversationSettingsController
                // Opens the recipient's messages page with a horizontal slide used both when
                // pushing and when popping it.
                target.router.pushController(RouterTransaction.with(RecipientMessagesPageController(id))
                        .pushChangeHandler(SlideHorizontalChangeHandler())
                        .popChangeHandler(SlideHorizontalChangeHandler()))
                return Unit
            }

            13 -> {
                val id: Long = (p0 as Number).toLong()
                return (this.receiver as MessageRepositorySms).getMessage(id)
            }

            19 -> {
                val id : Long = (p0 as Number).toLong()
                val target: ObservableNavigator = this.receiver as ObservableNavigator
                // The part id travels to the gallery screen as the "partId" long extra.
                target.open(Intent(target.context, GalleryAct::class.java).apply {
                    putExtra("partId", id)
                })
                return Unit
            }

            7 -> {
                val id: Long = (p0 as Number).toLong()
                return (this.receiver as MessageRepositorySms).getMessage(id)
            }

            17 -> {
                val p0: Conversation = p0 as Conversation
                // Forwards the conversation into the Subject and returns the Unit from onNext.
                return (this.receiver as Subject<com.dalrira.textmessages.domain.model_sms.Conversation>).onNext(
                    p0
                )
            }

            10 -> {
                val id: Long = (p0 as Number).toLong()
                 return (this.receiver as MessageRepositorySms).getMessage(id)
            }

            20 -> {
                val id: Long = (p0 as Number).toLong()
                val target: ConversationRepositorySms = this.receiver as ConversationRepositorySms
                return target.getRecipientSms(id)
            }

            26 -> {
                val param: BlockedNumbers = p0 as BlockedNumbers
                return (this.receiver as Subject<BlockedNumbers>).onNext(param)
            }

            1 -> {
                val param: Throwable = p0 as Throwable
                val target: ErrorHandler = this.receiver as ErrorHandler
                // Hands the throwable to the error handler; nothing is rethrown here.
                target.onError(param)

                return Unit
            }

            9 -> {
                val p1: Long = (p0 as Number).toLong()
                val target: ChatAct = this.receiver as ChatAct
                 // Nothing happens when the adapter has no pair; a null list in it gives index -1.
                 target.messageAdapter.pair?.let {
                     // Takes the last message with the given id, so with duplicate ids the later
                     // position wins; no match leaves the list where it is.
                     val index = (it.first as List<Message>?)?.indexOfLast { msg -> msg.id == p1 } ?: -1
                     if (index != -1) {
                         target.messageList_compose.scrollToPosition(index)
                     }
                 }
                return Unit
            }

            else -> {
                 // This cast is to Int directly, not through Number, so a Long argument throws
                 // here.
                 val param: Int = p0 as Int
                val target: NightModePreference = this.receiver as NightModePreference
                target.setValue(param)

                return Unit
            }
        }

    }
}
