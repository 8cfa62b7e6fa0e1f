package com.dalrira.textmessages.data.filter_sms;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;

import calbetec.Dependency;

/**
 * Both ContactFilterSms and RecipientFilterSms take a PhoneNumberFilterSms. This factory depends
 * only on PhoneNumberUtilsSms.
 */
public final class PhoneNumberFilterSms_Factory implements Dependency {
  private final Dependency phoneNumberUtilsProvider;

  private PhoneNumberFilterSms_Factory(
      Dependency phoneNumberUtilsProvider) {
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public PhoneNumberFilterSms get() {
    return newInstance((PhoneNumberUtilsSms) phoneNumberUtilsProvider.get());
  }

  public static PhoneNumberFilterSms_Factory create(
      Dependency phoneNumberUtilsProvider) {
    return new PhoneNumberFilterSms_Factory(phoneNumberUtilsProvider);
  }

  public static PhoneNumberFilterSms newInstance(PhoneNumberUtilsSms phoneNumberUtilsSms) {
    return new PhoneNumberFilterSms(phoneNumberUtilsSms);
  }
}
