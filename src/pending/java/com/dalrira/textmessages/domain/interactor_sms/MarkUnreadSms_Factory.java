package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Needs the message repository and the badge updater, but not the notification manager that
 * MarkReadSms also takes.
 */
public final class MarkUnreadSms_Factory implements Di {
  private final Di messageRepoSmsProvider;

  private final Di updateBadgeSmsProvider;

  private MarkUnreadSms_Factory(Di messageRepoSmsProvider,
      Di updateBadgeSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  @Override
  public MarkUnreadSms get() {
    // Message repository first, then badge updater. Each call reads both providers and builds a
    // new MarkUnreadSms.
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static MarkUnreadSms_Factory create(
      Di messageRepoSmsProvider,
      Di updateBadgeSmsProvider) {
    return new MarkUnreadSms_Factory(messageRepoSmsProvider, updateBadgeSmsProvider);
  }

  public static MarkUnreadSms newInstance(
      MessageRepositorySms messageRepoSms,
      UpdateBadgeSms updateBadgeSms) {
    return new MarkUnreadSms(messageRepoSms, updateBadgeSms);
  }
}
