package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A message to be sent at [date]: its body, the recipients' addresses and the attachments' uris
 * (as strings), the SIM to send from and whether a multi-recipient message goes as one group MMS.
 */
open class ScheduledMessage(
    @PrimaryKey var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipients: RealmList<String> = RealmList(),
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachments: RealmList<String> = RealmList()
) : RealmObject()
