package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmObject

/** Marks a completed sync of the message store; [date] is when it ran. */
open class SyncLog(
    var date: Long = System.currentTimeMillis()
) : RealmObject()
