/*
 * Builds a PhoneNumberFilterSms from a PhoneNumberUtilsSms. It is the lowest filter in the chain:
 * the contact and recipient filter factories both consume its output. create stores the provider,
 * and each get call fetches the utils and passes them to newInstance.
 */
package com.dalrira.textmessages.data.filter_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;


public final class PhoneNumberFilterSms_Factory implements Provider {
  private final Provider phoneNumberUtilsProvider;

  private PhoneNumberFilterSms_Factory(
      Provider phoneNumberUtilsProvider) {
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public PhoneNumberFilterSms get() {
    // A provider yielding anything other than PhoneNumberUtilsSms fails here with
    // ClassCastException.
    return newInstance((PhoneNumberUtilsSms) phoneNumberUtilsProvider.get());
  }

  public static PhoneNumberFilterSms_Factory create(
      Provider phoneNumberUtilsProvider) {
    return new PhoneNumberFilterSms_Factory(phoneNumberUtilsProvider);
  }

  public static PhoneNumberFilterSms newInstance(PhoneNumberUtilsSms phoneNumberUtilsSms) {
    // Each call constructs a new filter.
    return new PhoneNumberFilterSms(phoneNumberUtilsSms);
  }
}
