package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** An address the user blocked. */
open class BlockedNumber(
    @PrimaryKey var id: Long = 0,
    var address: String = ""
) : RealmObject()
