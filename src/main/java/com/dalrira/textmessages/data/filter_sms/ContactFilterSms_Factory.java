/*
 * Builds a ContactFilterSms on top of a PhoneNumberFilterSms. create stores the provider, and each
 * get call fetches the phone number filter and passes it to newInstance. The resulting contact
 * filter is then consumed by the group and recipient filter factories.
 */
package com.dalrira.textmessages.data.filter_sms;

import javax.inject.Provider;


public final class ContactFilterSms_Factory implements Provider {
  private final Provider phoneNumberFilterProvider;

  private ContactFilterSms_Factory(Provider phoneNumberFilterProvider) {
    this.phoneNumberFilterProvider = phoneNumberFilterProvider;
  }

  @Override
  public ContactFilterSms get() {
    // A provider yielding any other type fails here with ClassCastException.
    return newInstance((PhoneNumberFilterSms) phoneNumberFilterProvider.get());
  }

  public static ContactFilterSms_Factory create(
      Provider phoneNumberFilterProvider) {
    return new ContactFilterSms_Factory(phoneNumberFilterProvider);
  }

  public static ContactFilterSms newInstance(PhoneNumberFilterSms phoneNumberFilterSms) {
    return new ContactFilterSms(phoneNumberFilterSms);
  }
}
