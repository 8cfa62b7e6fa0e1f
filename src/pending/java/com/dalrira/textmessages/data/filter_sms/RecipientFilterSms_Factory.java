package com.dalrira.textmessages.data.filter_sms;

import calbetec.Dependency;

public final class RecipientFilterSms_Factory implements Dependency {
  private final Dependency contactFilterProvider;

  private final Dependency phoneNumberFilterProvider;

  private RecipientFilterSms_Factory(Dependency contactFilterProvider,
      Dependency phoneNumberFilterProvider) {
    this.contactFilterProvider = contactFilterProvider;
    this.phoneNumberFilterProvider = phoneNumberFilterProvider;
  }

  /**
   * The contact filter is resolved before the phone number filter. ContactFilterSms holds its own
   * PhoneNumberFilterSms, so unless the providers share one instance, the two filters passed here
   * may be different objects.
   */
  @Override
  public RecipientFilterSms get() {
    return newInstance((ContactFilterSms) contactFilterProvider.get(), (PhoneNumberFilterSms) phoneNumberFilterProvider.get());
  }

  public static RecipientFilterSms_Factory create(
      Dependency contactFilterProvider,
      Dependency phoneNumberFilterProvider) {
    return new RecipientFilterSms_Factory(contactFilterProvider, phoneNumberFilterProvider);
  }

  public static RecipientFilterSms newInstance(ContactFilterSms contactFilterSms,
      PhoneNumberFilterSms phoneNumberFilterSms) {
    return new RecipientFilterSms(contactFilterSms, phoneNumberFilterSms);
  }
}
