/*
 * Produces MarkDeliveredSms instances, each built from the message repository the stored provider
 * returns when get() is called.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkDeliveredSms_Factory implements Provider {
  private final Provider messageRepoProvider;

  private MarkDeliveredSms_Factory(Provider messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MarkDeliveredSms get() {
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get the factory. The provider is not
   * resolved until get() is called.
   */
  public static MarkDeliveredSms_Factory create(
      Provider messageRepoProvider) {
    return new MarkDeliveredSms_Factory(messageRepoProvider);
  }

  public static MarkDeliveredSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkDeliveredSms(messageRepo);
  }
}
