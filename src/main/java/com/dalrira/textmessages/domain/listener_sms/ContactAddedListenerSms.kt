package com.dalrira.textmessages.domain.listener_sms

import io.reactivex.Observable

/** Tells when the Contacts store changes. */
interface ContactAddedListenerSms {

    /** Emits once for each change of the Contacts store while subscribed. */
    fun listen(): Observable<*>
}
