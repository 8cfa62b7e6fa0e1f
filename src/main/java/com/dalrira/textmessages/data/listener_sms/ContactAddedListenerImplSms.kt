package com.dalrira.textmessages.data.listener_sms

import android.content.Context
import android.database.ContentObserver
import android.provider.ContactsContract
import com.dalrira.textmessages.domain.listener_sms.ContactAddedListenerSms
import io.reactivex.Observable
import javax.inject.Inject

/** Watches the Contacts store with a ContentObserver while subscribed. */
class ContactAddedListenerImplSms @Inject constructor(private val context: Context) : ContactAddedListenerSms {

    override fun listen(): Observable<*> = Observable.create<Unit> { emitter ->
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                emitter.onNext(Unit)
            }
        }
        context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
    }
}
