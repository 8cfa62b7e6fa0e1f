/*
 * Holds a stored yes/no for sending over mobile data, plus three dialogs. The mobile-data dialog
 * writes that flag only from its positive button. Its companion tells whether the active network
 * uses Wi-Fi or ethernet. The two bottom sheets share one form built in code: their factories put
 * the inputs in the arguments bundle, the form reads back only the text, and Send hands the number
 * and message to this app's own compose screen.
 */
package calbetec

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The caller-ID home screen's choice to send while only mobile data is on (ScheduleHomeFragment reads it). */
object PrefsManager {
    /**
     * A private preference file used only by this object; reads return false until the dialog
     * stores true.
     */
    private const val FILE = "caller_home_prefs"
    private const val SEND_ON_MOBILE_DATA = "send_on_mobile_data"

    @JvmStatic
    fun getSendOnMobileData(context: Context): Boolean =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(SEND_ON_MOBILE_DATA, false)

    @JvmStatic
    fun setSendOnMobileData(context: Context, allowed: Boolean) {
        // apply writes in the background, so a read right after sees the new value from memory
        // even if the file is not yet written.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(SEND_ON_MOBILE_DATA, allowed).apply()
    }
}

/** Asks whether messages may be sent over mobile data; "Allow" stores that choice. */
class SendOnMobileDataDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(com.dalrira.textmessages.smsapp.R.string.send_on_mobile_data)
            .setPositiveButton(com.dalrira.textmessages.smsapp.R.string.enable) { _, _ ->
                PrefsManager.setSendOnMobileData(requireContext(), true)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        @JvmStatic
        fun getInstance() = SendOnMobileDataDialogFragment()

        /** A network that reaches the internet over Wi-Fi or ethernet (mobile data needs the user's choice). */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, counts as unavailable.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            // A network that is only cellular returns false here even when it is connected.
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}

/** A number and a message; "Send" opens this app's compose screen with them. */
open class SendAutoReplyMessageBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val number = EditText(context).apply { hint = "Number"; inputType = InputType.TYPE_CLASS_PHONE }
        // The message box starts with the text argument, or empty when there are no arguments.
        val message = EditText(context).apply { setText(arguments?.getString("text").orEmpty()) }
        val send = Button(context).apply { text = "Send" }
        send.setOnClickListener {
            // The number is URI-encoded so characters such as + or spaces survive inside the
            // smsto: URI.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number.text.toString())))
                .putExtra("sms_body", message.text.toString())
                .setPackage(context.packageName)
            startActivity(intent)
            dismiss()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(number)
            addView(message)
            addView(send)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(isEdit: Boolean, text: String) = SendAutoReplyMessageBottomSheetDialog().apply {
            arguments = Bundle().apply { putBoolean("isEdit", isEdit); putString("text", text) }
        }
    }
}

/** The schedule form: the same number and message, handed to the compose screen, where the time is set. */
class SendMessageBottomSheetDialog : SendAutoReplyMessageBottomSheetDialog() {
    companion object {
        /**
         * The sheet is built through the inherited onCreateView, so it shows the same three-view
         * form.
         */
        @JvmStatic
        fun getInstance(isEdit: Boolean, text: String, fromReminder: Boolean, fromCaller: Boolean, id: Int) =
            SendMessageBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isEdit", isEdit); putString("text", text)
                    putBoolean("fromReminder", fromReminder); putBoolean("fromCaller", fromCaller); putInt("id", id)
                }
            }
    }
}
