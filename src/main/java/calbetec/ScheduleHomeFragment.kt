/*
 * Inflates the home screen and wires two sections: one opens SendAutoReplyMessageBottomSheetDialog
 * and the other opens SendMessageBottomSheetDialog for scheduling. Before opening its sheet, each
 * tap checks that sending on mobile data is allowed in PrefsManager or that a network is
 * available. If neither holds, SendOnMobileDataDialogFragment is shown instead.
 */
package calbetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dalrira.textmessages.smsapp.R

class ScheduleHomeFragment : Fragment() {
    companion object{
        /**
         * This lives in the companion object, so every instance of this fragment shares one value.
         */
        var scheduleEnabled : Boolean = false
    }

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewMs: View
    lateinit var loutScheduleMessage: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewMs = inflater.inflate(R.layout.smsfragment_c_i_home_screen, container, false)

        loutScheduleMessage = viewMs.findViewById(R.id.lout_schedule_message)

        val sendMessagesSection = viewMs.findViewById<LinearLayout>(R.id.lout_send_messag)
        sendMessagesSection.setOnClickListener {
            // Either condition is enough: mobile-data sending is enabled in preferences, or a
            // network is reported as available.
            if (PrefsManager.getSendOnMobileData(requireActivity()) || SendOnMobileDataDialogFragment.isNetworkAvailable(requireActivity())){
                SendAutoReplyMessageBottomSheetDialog.getInstance(false, "").show(parentFragmentManager, "Send  Messages")
            }else{
                val sendOnMobileDataDialogFragment = SendOnMobileDataDialogFragment.getInstance()
                sendOnMobileDataDialogFragment.show(parentFragmentManager, "Send on Mobile Data Dialog")
            }
        }

        loutScheduleMessage.setOnClickListener {
            if (PrefsManager.getSendOnMobileData(requireActivity()) || SendOnMobileDataDialogFragment.isNetworkAvailable(requireActivity())){
                SendMessageBottomSheetDialog.getInstance(false, "",false,false,0).show(parentFragmentManager, "Schedule Message")
            }else{
                val sendOnMobileDataDialogFragment = SendOnMobileDataDialogFragment.getInstance()
                sendOnMobileDataDialogFragment.show(parentFragmentManager, "Send on Mobile Data Dialog")
            }
        }

        return viewMs
    }
}
