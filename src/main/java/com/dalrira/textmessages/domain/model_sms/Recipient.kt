package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** One address taking part in a conversation, with the contact it belongs to, if any. */
open class Recipient(
    @PrimaryKey var id: Long = 0,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0
) : RealmObject() {

    /**
     * The form Java callers use for a call with defaults: each argument whose bit is set in
     * [defaults] (bit 0 for [id], bit 1 for [address], ...) takes its default value; [unused] is
     * ignored.
     */
    constructor(id: Long, address: String?, contact: Contact?, lastUpdate: Long, defaults: Int, unused: Any?) : this(
        if (defaults and 1 != 0) 0 else id,
        if (defaults and 2 != 0) "" else address!!,
        if (defaults and 4 != 0) null else contact,
        if (defaults and 8 != 0) 0 else lastUpdate
    )

    /** The contact's name when it has a non-blank one, else the address. */
    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
