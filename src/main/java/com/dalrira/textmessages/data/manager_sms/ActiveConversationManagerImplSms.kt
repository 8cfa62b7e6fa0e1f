package com.dalrira.textmessages.data.manager_sms

import android.content.Context
import com.dalrira.textmessages.domain.manager_sms.ActiveConversationManagerSms
import javax.inject.Inject

/** Remembers which thread is open on screen (the chat screen sets it when shown and clears it when left). */
class ActiveConversationManagerImplSms @Inject constructor(private val context: Context) : ActiveConversationManagerSms {

    @Volatile
    private var threadId: Long? = null

    override fun setActiveConversationSms(threadId: Long?) {
        this.threadId = threadId
    }

    /** The open thread, or null when none is open. */
    fun getActiveConversationSms(): Long? = threadId
}
