package com.dalrira.textmessages.data.blocking_sms

import android.content.Context
import javax.inject.Inject

/** The Should I Answer app as blocking manager (Preferences.blockingManagerSms). */
class ShouldIAnswerBlockingClientSms @Inject constructor(context: Context) : ExternalBlockingClientSms(context) {

    override val packageName: String = "org.mistergroup.shouldianswer"
}
