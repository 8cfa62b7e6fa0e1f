package com.dalrira.textmessages.domain.repository_sms

import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import io.realm.RealmResults

/** Messages waiting to be sent at a set time. */
interface ScheduledMessageRepositorySms {

    /** All scheduled messages, the soonest first. */
    fun getScheduledMessagesSms(): RealmResults<ScheduledMessage>

    fun getScheduledMessageSms(id: Long): ScheduledMessage?
}
