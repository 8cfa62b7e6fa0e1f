package com.dalrira.textmessages.data.blocking_sms

import android.content.Context
import javax.inject.Inject

/** The Call Blocker app as blocking manager (Preferences.blockingManagerSms). */
class CalllockerBlockingClientSms @Inject constructor(context: Context) : ExternalBlockingClientSms(context) {

    override val packageName: String = "com.cuiet.blockCalls"
}
