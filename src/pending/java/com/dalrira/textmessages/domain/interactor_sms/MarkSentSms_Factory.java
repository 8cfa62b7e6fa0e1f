package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Takes a single message repository provider and reads it only when get() runs.
 */
public final class MarkSentSms_Factory implements Di {
  private final Di messageRepoProvider;

  private MarkSentSms_Factory(Di messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MarkSentSms get() {
    // Builds a new MarkSentSms on every call.
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  public static MarkSentSms_Factory create(Di messageRepoProvider) {
    return new MarkSentSms_Factory(messageRepoProvider);
  }

  public static MarkSentSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkSentSms(messageRepo);
  }
}
