package com.dalrira.textmessages.domain.manager_sms

/** Which thread is open on screen, so that its new messages are not notified. */
interface ActiveConversationManagerSms {

    /** The open thread, or null when none is open. */
    fun setActiveConversationSms(threadId: Long?)
}
