/*
 * Sets a contact's default number, identified by lookup key and phone number id, through the
 * contact repository when the one-item stream is subscribed.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import io.reactivex.Flowable

/** Makes one of a contact's numbers the one its messages go to. */
class SetDefaultPhoneNumberSms(private val contactRepo: ContactRepositoryImplSms) : InteractorSms<SetDefaultPhoneNumberSms.Params>() {

    /** Built by ContactActionCoroutine as Params(contact.lookupKey, number.id). */
    data class Params(val lookupKey: String, val phoneNumberId: Long)

    /**
     * The values are read from the captured params; the emitted item is the same object.
     */
    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .doOnNext { contactRepo.setDefaultPhoneNumber(params.lookupKey, params.phoneNumberId) }
}
