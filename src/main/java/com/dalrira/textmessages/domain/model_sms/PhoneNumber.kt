package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A phone number of a contact; [type] is its label (mobile, home, ...). */
open class PhoneNumber(
    @PrimaryKey var id: Long = 0,
    var accountType: String? = null,
    var address: String = "",
    var type: String = "",
    var isDefault: Boolean = false
) : RealmObject() {

    /**
     * The form Java callers use for a call with defaults: each argument whose bit is set in
     * [defaults] (bit 0 for [id], bit 1 for [accountType], ...) takes its default value; [unused]
     * is ignored.
     */
    constructor(
        id: Long,
        accountType: String?,
        address: String?,
        type: String?,
        isDefault: Boolean,
        defaults: Int,
        unused: Any?
    ) : this(
        if (defaults and 1 != 0) 0 else id,
        if (defaults and 2 != 0) null else accountType,
        if (defaults and 4 != 0) "" else address!!,
        if (defaults and 8 != 0) "" else type!!,
        if (defaults and 16 != 0) false else isDefault
    )
}
