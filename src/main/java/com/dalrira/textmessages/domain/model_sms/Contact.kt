package com.dalrira.textmessages.domain.model_sms

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A contact of the Contacts store, keyed by its lookup key, with its phone numbers. */
open class Contact(
    @PrimaryKey var lookupKey: String = "",
    var numbers: RealmList<PhoneNumber> = RealmList(),
    var name: String? = "",
    var photoUri: String? = null,
    var starred: Boolean = false,
    var lastUpdate: Long = 0
) : RealmObject() {

    /**
     * The form Java callers use for a call with defaults: each argument whose bit is set in
     * [defaults] (bit 0 for [lookupKey], bit 1 for [numbers], ...) takes its default value;
     * [unused] is ignored.
     */
    constructor(
        lookupKey: String?,
        numbers: RealmList<PhoneNumber>?,
        name: String?,
        photoUri: String?,
        starred: Boolean,
        lastUpdate: Long,
        defaults: Int,
        unused: Any?
    ) : this(
        if (defaults and 1 != 0) "" else lookupKey!!,
        if (defaults and 2 != 0) RealmList() else numbers!!,
        if (defaults and 4 != 0) "" else name,
        if (defaults and 8 != 0) null else photoUri,
        if (defaults and 16 != 0) false else starred,
        if (defaults and 32 != 0) 0 else lastUpdate
    )

    /** The number the user chose as the contact's default, if any. */
    val defaultNumber: PhoneNumber?
        get() = numbers.firstOrNull { number -> number.isDefault }
}
