package com.dalrira.textmessages.data.blocking_sms

import android.content.Context
import javax.inject.Inject

/** The Call Control app as blocking manager (Preferences.blockingManagerSms). */
class CallControlBlockingClientSms @Inject constructor(context: Context) : ExternalBlockingClientSms(context) {

    override val packageName: String = "com.flexaspect.android.everycallcontrol"
}
