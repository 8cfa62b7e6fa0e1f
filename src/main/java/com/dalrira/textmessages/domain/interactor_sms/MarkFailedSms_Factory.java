/*
 * Supplies MarkFailedSms objects wired with the message repository and the notification manager.
 * Both come from providers captured by create and are looked up again on each get() call, so the
 * factory keeps no built objects between calls.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkFailedSms_Factory implements Provider {
  private final Provider messageRepoSmsProvider;

  private final Provider notificationManagerSmsProvider;

  private MarkFailedSms_Factory(Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
  }

  /**
   * The message repository is resolved first and then the notification manager, matching the
   * parameter order of newInstance.
   */
  @Override
  public MarkFailedSms get() {
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get());
  }

  public static MarkFailedSms_Factory create(
      Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider) {
    return new MarkFailedSms_Factory(messageRepoSmsProvider, notificationManagerSmsProvider);
  }

  public static MarkFailedSms newInstance(
      MessageRepositorySms messageRepoSms,
      NotificationManagerSms notificationManagerSms) {
    return new MarkFailedSms(messageRepoSms, notificationManagerSms);
  }
}
