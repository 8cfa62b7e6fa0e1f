package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Takes a single message repository provider and reads it only when get() runs.
 */
public final class MarkSeenSms_Factory implements Di {
  private final Di messageRepoProvider;

  private MarkSeenSms_Factory(Di messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MarkSeenSms get() {
    // Builds a new MarkSeenSms on every call.
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  public static MarkSeenSms_Factory create(Di messageRepoProvider) {
    return new MarkSeenSms_Factory(messageRepoProvider);
  }

  public static MarkSeenSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkSeenSms(messageRepo);
  }
}
