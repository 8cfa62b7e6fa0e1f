package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Holds only the message repository provider, which is not read until get() runs.
 */
public final class MarkDeliveredSms_Factory implements Di {
  private final Di messageRepoProvider;

  private MarkDeliveredSms_Factory(Di messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MarkDeliveredSms get() {
    // Each call builds a new MarkDeliveredSms from whatever the provider returns at that moment.
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  public static MarkDeliveredSms_Factory create(
      Di messageRepoProvider) {
    return new MarkDeliveredSms_Factory(messageRepoProvider);
  }

  public static MarkDeliveredSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkDeliveredSms(messageRepo);
  }
}
