/*
 * Shows a full-width update prompt that the back button and outside touches cannot close. Its only
 * exit is the update button, which dismisses the dialog and then passes the activity to
 * AdsUtilsSms.gotoPlayStore.
 */
package com.dalrira.textmessages.smsapp.Ads.Dialog_sms

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsUtilsSms
import com.dalrira.textmessages.smsapp.R

class AppUpdateDialogSms(private val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    private var btnUpdate: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets only the layout's own background show behind the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_update)
        btnUpdate = findViewById(R.id.btnUpdateApp)

        btnUpdate?.setOnClickListener {
            dismiss()
            AdsUtilsSms.gotoPlayStore(activity)
        }
    }
}
