/*
 * Builds a RecipientFilterSms from a ContactFilterSms and a PhoneNumberFilterSms. The conversation
 * filter factory then consumes the result. create stores both providers. Each get call fetches one
 * value from each provider and passes them to newInstance.
 */
package com.dalrira.textmessages.data.filter_sms;

import javax.inject.Provider;


public final class RecipientFilterSms_Factory implements Provider {
  private final Provider contactFilterProvider;

  private final Provider phoneNumberFilterProvider;

  private RecipientFilterSms_Factory(Provider contactFilterProvider,
      Provider phoneNumberFilterProvider) {
    this.contactFilterProvider = contactFilterProvider;
    this.phoneNumberFilterProvider = phoneNumberFilterProvider;
  }

  @Override
  public RecipientFilterSms get() {
    // The arguments are evaluated left to right, so the contact filter provider is queried first.
    // An exception there means the phone number filter provider is never asked.
    return newInstance((ContactFilterSms) contactFilterProvider.get(), (PhoneNumberFilterSms) phoneNumberFilterProvider.get());
  }

  public static RecipientFilterSms_Factory create(
      Provider contactFilterProvider,
      Provider phoneNumberFilterProvider) {
    return new RecipientFilterSms_Factory(contactFilterProvider, phoneNumberFilterProvider);
  }

  public static RecipientFilterSms newInstance(ContactFilterSms contactFilterSms,
      PhoneNumberFilterSms phoneNumberFilterSms) {
    // The argument order must match the constructor: contact filter first, then phone number
    // filter.
    return new RecipientFilterSms(contactFilterSms, phoneNumberFilterSms);
  }
}
