package com.dalrira.textmessages.data.blocking_sms

import calbetec.LambdaDispatcher
import android.content.Context
import javax.inject.Inject

/** The Should I Answer app as blocking manager (Preferences.blockingManagerSms). */
class ShouldIAnswerBlockingClientSms @Inject constructor(context: Context) : ExternalBlockingClientSms(context) {

    override val packageName: String = "org.mistergroup.shouldianswer"

    companion object {
        /** SmsActionFunction's kind 23: a step of the client's answer. */
        @JvmStatic
        fun applyDispatcher(handler: LambdaDispatcher, value: Any?): Any? = handler.invoke(value)
    }
}
