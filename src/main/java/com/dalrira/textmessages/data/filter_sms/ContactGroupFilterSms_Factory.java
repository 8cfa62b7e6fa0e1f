/*
 * Builds a ContactGroupFilterSms on top of a ContactFilterSms. create stores the provider, and
 * each get call fetches a contact filter, casts it and passes it to newInstance.
 */
package com.dalrira.textmessages.data.filter_sms;

import javax.inject.Provider;


public final class ContactGroupFilterSms_Factory implements Provider {
  private final Provider contactFilterProvider;

  private ContactGroupFilterSms_Factory(Provider contactFilterProvider) {
    this.contactFilterProvider = contactFilterProvider;
  }

  @Override
  public ContactGroupFilterSms get() {
    // The provider is queried on every call, and a wrong type throws ClassCastException.
    return newInstance((ContactFilterSms) contactFilterProvider.get());
  }

  public static ContactGroupFilterSms_Factory create(
      Provider contactFilterProvider) {
    return new ContactGroupFilterSms_Factory(contactFilterProvider);
  }

  public static ContactGroupFilterSms newInstance(ContactFilterSms contactFilterSms) {
    return new ContactGroupFilterSms(contactFilterSms);
  }
}
