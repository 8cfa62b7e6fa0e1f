package com.dalrira.textmessages.data.filter_sms;

import calbetec.Dependency;

public final class ContactGroupFilterSms_Factory implements Dependency {
  private final Dependency contactFilterProvider;

  private ContactGroupFilterSms_Factory(Dependency contactFilterProvider) {
    this.contactFilterProvider = contactFilterProvider;
  }

  /**
   * Each call asks the contact filter provider again. If that provider is a
   * ContactFilterSms_Factory, a fresh filter chain is built as well.
   */
  @Override
  public ContactGroupFilterSms get() {
    return newInstance((ContactFilterSms) contactFilterProvider.get());
  }

  public static ContactGroupFilterSms_Factory create(
      Dependency contactFilterProvider) {
    return new ContactGroupFilterSms_Factory(contactFilterProvider);
  }

  public static ContactGroupFilterSms newInstance(ContactFilterSms contactFilterSms) {
    return new ContactGroupFilterSms(contactFilterSms);
  }
}
