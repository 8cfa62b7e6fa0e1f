/*
 * Saves one MMS part when subscribed and emits the saved location as a string, or an empty string
 * when savePart returns null.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/** Copies an MMS part's image into shared storage. Params: the part id. */
class SaveImageSms(private val messageRepo: MessageRepositorySms) : InteractorSms<Long>() {

    override fun buildObservable(params: Long): Flowable<*> =
        Flowable.fromCallable { messageRepo.savePart(params)?.toString() ?: "" }
}
