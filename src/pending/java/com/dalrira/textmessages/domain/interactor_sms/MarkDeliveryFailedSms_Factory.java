package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Takes a single message repository provider and resolves it lazily, on each get() call.
 */
public final class MarkDeliveryFailedSms_Factory implements Di {
  private final Di messageRepoSmsProvider;

  private MarkDeliveryFailedSms_Factory(
      Di messageRepoSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
  }

  @Override
  public MarkDeliveryFailedSms get() {
    // A new MarkDeliveryFailedSms is built per call, and a mistyped provider fails at this cast.
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get());
  }

  public static MarkDeliveryFailedSms_Factory create(
      Di messageRepoSmsProvider) {
    return new MarkDeliveryFailedSms_Factory(messageRepoSmsProvider);
  }

  public static MarkDeliveryFailedSms newInstance(MessageRepositorySms messageRepoSms) {
    return new MarkDeliveryFailedSms(messageRepoSms);
  }
}
