/*
 * Creates MarkReadSms from the message-repository, notification-manager and UpdateBadgeSms
 * providers, resolving all three on each get() call and passing them to newInstance.
 * MarkArchivedSms_Factory and MarkBlockedSms_Factory both take a MarkReadSms through a provider,
 * so this interactor also appears as a dependency of those two.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkReadSms_Factory implements Provider {
  private final Provider messageRepoSmsProvider;

  private final Provider notificationManagerSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private MarkReadSms_Factory(Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider,
      Provider updateBadgeSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  /**
   * Each call returns a new MarkReadSms, with the three dependencies resolved in parameter order.
   */
  @Override
  public MarkReadSms get() {
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static MarkReadSms_Factory create(
      Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider,
      Provider updateBadgeSmsProvider) {
    return new MarkReadSms_Factory(
        messageRepoSmsProvider, notificationManagerSmsProvider, updateBadgeSmsProvider);
  }

  public static MarkReadSms newInstance(
      MessageRepositorySms messageRepoSms,
      NotificationManagerSms notificationManagerSms,
      UpdateBadgeSms updateBadgeSms) {
    return new MarkReadSms(messageRepoSms, notificationManagerSms, updateBadgeSms);
  }
}
