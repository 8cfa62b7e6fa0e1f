package com.dalrira.textmessages.domain.model_sms

import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** One part of an MMS: [id] is its row in the store's part table, [type] its MIME type. */
open class MmsPart(
    @PrimaryKey var id: Long = 0,
    var type: String = "",
    var text: String? = null
) : RealmObject() {

    /** The part's content in the Telephony store (content://mms/part/id). */
    val uri: Uri
        get() = Uri.parse("content://mms/part/$id")
}
