/*
 * Routes a click to one of many behaviours chosen by the integer kind, with first and second
 * carrying the objects that branch needs (activity, adapter, dialog, view holder or text).
 * Branches push values into subjects held by adapters or activities, dismiss dialogs, request
 * permissions, open the app's system settings page, or copy text to the clipboard. Each branch
 * casts first and second to the types it expects, so the caller must pair every kind with matching
 * objects or the click throws ClassCastException. Kinds with no branch of their own (1, 6, 10 or
 * anything above 17) fall to the else branch, which acts exactly like kind 12.
 */
package calbetec

import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.Ref
import com.dalrira.textmessages.domain.model_sms.Conversation

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.model_sms.BlockedNumber
import com.dalrira.textmessages.domain.model_sms.MmsPart
import com.dalrira.textmessages.domain.model_sms.PhoneNumber
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.search_adapter_sms
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct

/**
 * One listener class serves every kind; first is usually the owner (activity, adapter, binder or
 * dialog) and second the per-click payload.
 */
class ClickListener3(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val value = second
        val owner = first
        when (kind) {
            // Publishes the selected conversations to the activity's delete stream, confirms with
            // a toast, then closes the media settings dialog if one is open.
            0 -> {
                val act = owner as ChatAct
                val selected = value as List<Conversation>
                act.deleteSubject.onNext(selected)
                Toast.makeText(act, R.string.delete_conversation, Toast.LENGTH_SHORT).show()
                act.mediaSettingsDialog?.dismiss()
            }
            // Deletion of the selected conversations is delegated to a MainAct helper, which also
            // receives the clicked view.
            2 -> MainAct.onDeleteSelectedClick(owner as MainAct, value as MutableList<Conversation>, view)
            3 -> MainAct.onCreatePreferencesClick(owner as MainAct, value as SharedPreferences, view)
            4 -> {
                SettingsAct.current
                ((owner as Ref.ObjectRef<Any?>).element as Dialog?)?.dismiss()
                Log.e("Message", "phone_requDia_allow_click_setAct")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "phone_requDia_allow_click_setAct")
                val act = value as SettingsAct
                Log.e("Message", "phone_per_requested_setAct")
                MyApplication.firebaseAnalytics?.let {
                    AnalyticsLogger.logEvent(it, "phone_per_requested_setAct")
                }
                ActivityCompat.shouldShowRequestPermissionRationale(act, "android.permission.READ_PHONE_STATE")
                // Request code 1 identifies this request when the result reaches SettingsAct's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    act,
                    act.requiredPermissions,
                    1,
                )
            }
            5 -> {
                SettingsAct.current
                (owner as Dialog).dismiss()
                Log.e("Message", "phone_setting_dia_click_setAct")
                MyApplication.firebaseAnalytics!!.logEvent("phone_setting_dia_click_setAct", Bundle())
                val act = value as SettingsAct
                // Opens the system app-details screen for this package so the user can grant
                // permissions by hand; the result returns with request code 100.
                act.startActivityForResult(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", act.packageName, null),
                    ),
                    100,
                )
            }
            7 -> {
                val holder = value as ItemViewHolder
                val adapter = owner as AttachmentAdapter
                // The position is read at click time rather than bind time, so it reflects any
                // moves made since the holder was bound.
                adapter.attachmentSubject.onNext(adapter.getItem(holder.getAdapterPosition()) as Attachment)
            }
            8 -> {
                val holder = value as ItemViewHolder
                val adapter = owner as BlockedNumbersAdapter
                // A missing item makes the click do nothing; otherwise the toast uses the shared
                // BlockingAct instance as its context and the item's id goes to the unblock
                // stream.
                val item = adapter.getItem(holder.getAbsoluteAdapterPosition()) as BlockedNumber?
                if (item != null) {
                    val act = BlockingAct.instance
                    Toast.makeText(act, R.string.unblock_conversation, Toast.LENGTH_SHORT).show()
                    adapter.unblockSubject.onNext(item.id)
                }
            }
            9 -> {
                (owner as Dialog).dismiss()
                val watcher = value as PhoneNumberTextWatcher
                // Detaching the watcher from its own EditText stops it from reacting to edits once
                // the dialog has closed.
                watcher.editText.removeTextChangedListener(watcher)
            }
            11 -> {
                val adapter = owner as ConversationAdapter
                // Copies the string in second to the clipboard, using the OTP resource text as the
                // clip label, then shows that string inside the otp_copied message; kind 14 does
                // the same for MessageAdapter.
                val clipboard =
                    adapter.context.getSystemService("clipboard") as ClipboardManager
                val context = adapter.context
                val otp = context.getString(R.string.otp)
                val value2 = value as String
                clipboard.setPrimaryClip(ClipData.newPlainText(otp, value2))
                Toast.makeText(
                    context,
                    context.getString(R.string.otp_copied, value2),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // Emits only the id of the clicked MMS part, not the part itself.
            12 -> (owner as PartItemBinder).subject.onNext((value as MmsPart).id)
            13 -> (owner as MmsPreviewItemBinder).subject.onNext((value as MmsPart).id)
            14 -> {
                val adapter = owner as MessageAdapter
                val clipboard =
                    adapter.context.getSystemService("clipboard") as ClipboardManager
                val context = adapter.context
                val otp = context.getString(R.string.otp)
                val value2 = value as String
                clipboard.setPrimaryClip(ClipData.newPlainText(otp, value2))
                Toast.makeText(
                    context,
                    context.getString(R.string.otp_copied, value2),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            15 -> {
                val holder = value as ItemViewHolder
                val adapter = owner as PhoneNumberAdapter
                // Selection is toggled by the phone number's id, so the adapter tracks chosen
                // numbers by id.
                adapter.toggleSelection((adapter.getItem(holder.getAdapterPosition()) as PhoneNumber).id)
            }
            16 -> {
                val holder = value as ItemViewHolder
                val adapter = owner as ScheduledMessageAdapter
                // Unlike kind 8, the whole scheduled message is emitted rather than just its id.
                val item = adapter.getItem(holder.getAbsoluteAdapterPosition()) as ScheduledMessage?
                if (item != null) {
                    adapter.clickSubject.onNext(item)
                }
            }
            17 -> search_adapter_sms.onItemClick(owner as search_adapter_sms, value as ItemViewHolder, view)
            else -> (owner as PartItemBinder).subject.onNext((value as MmsPart).id)
        }
    }
}
