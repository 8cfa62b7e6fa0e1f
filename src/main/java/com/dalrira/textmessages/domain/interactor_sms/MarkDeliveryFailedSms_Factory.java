/*
 * Produces MarkDeliveryFailedSms from one message-repository provider: create stores it, get()
 * resolves and casts it on every call, and newInstance does the construction.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkDeliveryFailedSms_Factory implements Provider {
  private final Provider messageRepoSmsProvider;

  private MarkDeliveryFailedSms_Factory(
      Provider messageRepoSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
  }

  @Override
  public MarkDeliveryFailedSms get() {
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get());
  }

  public static MarkDeliveryFailedSms_Factory create(
      Provider messageRepoSmsProvider) {
    return new MarkDeliveryFailedSms_Factory(messageRepoSmsProvider);
  }

  /**
   * Can be called directly when a MessageRepositorySms is already available, which bypasses the
   * provider entirely.
   */
  public static MarkDeliveryFailedSms newInstance(MessageRepositorySms messageRepoSms) {
    return new MarkDeliveryFailedSms(messageRepoSms);
  }
}
