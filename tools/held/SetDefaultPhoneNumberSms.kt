// HELD, not built: the interactor com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms.
// Its callers build it with the data layer's ContactRepositoryImplSms (ActivityInjector2:
// `new SetDefaultPhoneNumberSms(module.getContactRepository())`; there is no contact repository interface),
// which is not in this branch, and it needs a member that class does not have yet:
// `fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long)` (marks that PhoneNumber of the contact
// `isDefault`, and the contact's other numbers not). Move it to src/main/java/com/dalrira/textmessages/domain/
// interactor_sms/ once both are there.
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import io.reactivex.Flowable

/** Makes one of a contact's numbers the one its messages go to. */
class SetDefaultPhoneNumberSms(private val contactRepo: ContactRepositoryImplSms) : InteractorSms<SetDefaultPhoneNumberSms.Params>() {

    /** Built by ContactActionCoroutine as Params(contact.lookupKey, number.id). */
    data class Params(val lookupKey: String, val phoneNumberId: Long)

    override fun buildObservable(params: Params): Flowable<*> =
        Flowable.just(params)
            .doOnNext { contactRepo.setDefaultPhoneNumber(params.lookupKey, params.phoneNumberId) }
}
