/*
 * Drives a contact's number-picking step as a suspending flow: it marks the contact as selected in
 * view state, waits for the activity's action and chosen number id, then returns that number's
 * address with the contact's lookup key.
 */
package calbetec

import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct

internal suspend fun ContactListViewModel.contactActionCoroutine(
  activity: ContactsAct,
  contact: Contact
): SelectedAddress? {
  newState { it.copy(selectedContact = contact) }

  val action = activity.contactSubject.awaitValue()
  // The selection is cleared as soon as an action arrives, so the state resets even when the
  // result is cancel.
  newState { it.copy(selectedContact = null) }

  val selectedNumberId = activity.resultsView.value.awaitValue().value

  val number = contact.numbers.firstOrNull { number ->
    number.id == selectedNumberId
  }

  // Null also comes back when the chosen id matches none of the contact's numbers.
  if (action == ResponseAction.CANCEL_ACTION || number == null) {
    return null
  }

  // Remember the chosen number as the contact's default
  if (action == ResponseAction.ALWAYS_ACTION) {
    setDefaultPhoneNumber.execute(SetDefaultPhoneNumberSms.Params(
      contact.lookupKey,
      number.id
    ))
  }

  return SelectedAddress(number.address, contact.lookupKey)
}
