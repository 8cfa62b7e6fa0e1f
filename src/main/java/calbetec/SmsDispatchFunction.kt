/*
 * Wraps one captured value and a case number in a single-argument function, and invoke routes the
 * argument by caseId. Each branch casts both the captured value and the argument to the types it
 * needs, so a wrong pairing fails only when the function is called, with a ClassCastException or
 * NullPointerException. Branches that only cause an effect return Unit. Any caseId without a
 * branch, such as 2, throws IllegalArgumentException.
 */
package calbetec

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import com.dalrira.textmessages.data.extensions_sms.getCursorValue
import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms
import com.dalrira.textmessages.domain.interactor_sms.PerformBackupSms
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms
import com.dalrira.textmessages.domain.interactor_sms.SaveImageSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.domain.util_sms.Preferences
import java.util.ArrayList

// Single-argument function whose behaviour is selected by [caseId].
class SmsDispatchFunction(
    val capturedValue: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores the block with case 24, so calling the function ignores its argument and returns
     * whatever the block returns.
     */
    constructor(block: () -> Any?) : this(block, 24)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (caseId) {
            // Returns a placeholder when the element is the captured object itself, so a
            // collection holding itself is not printed recursively. A null element becomes "null"
            // through Kotlin's nullable toString.
            0 -> if (value === capturedValue) "(this Collection)" else value.toString()

            1 -> {
                // The argument must be a non-null Int and the captured value an AppColorScheme, or
                // the casts throw.
                val value = (value as Int)
                AppTheme(value, (capturedValue!! as AppColorScheme))
            }

            4 -> getCursorValue(
                (capturedValue!! as Cursor),
                (value as Int?)
            )

            5 -> {
                val s = (value as String)
                (capturedValue!! as ArrayList<String>).add(s)
                // Returns Unit whatever add returns, so callers get no signal about whether the
                // list changed.
                Unit
            }

            // Cases 20 and 24 behave alike: the argument is ignored and the captured block runs.
            20 -> (capturedValue!! as () -> Any?).invoke()

            24 -> (capturedValue!! as () -> Any?).invoke()

            28 -> {
                val typeface = (value as Typeface)
                val textView = (capturedValue as TextView)
                // Keeps the view's current style, for example bold, while swapping the font
                // family. It falls back to style 0 when the view has no typeface yet.
                textView.setTypeface(typeface, textView.typeface?.style ?: 0)
                Unit
            }

            else -> throw IllegalArgumentException("kind " + caseId)
        }
}
