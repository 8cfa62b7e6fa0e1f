package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import calbetec.Di;

/**
 * Four providers share one declared type. A misordered create() call compiles and shows up as a
 * ClassCastException in get().
 */
public final class DeleteMessagesSms_Factory implements Di {
  private final Di conversationRepoSmsProvider;

  private final Di messageRepoSmsProvider;

  private final Di notificationManagerSmsProvider;

  private final Di updateBadgeSmsProvider;

  private DeleteMessagesSms_Factory(
      Di conversationRepoSmsProvider,
      Di messageRepoSmsProvider,
      Di notificationManagerSmsProvider,
      Di updateBadgeSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  @Override
  public DeleteMessagesSms get() {
    // Each provider result is cast in the order the DeleteMessagesSms constructor expects. Every
    // call builds a new instance.
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static DeleteMessagesSms_Factory create(
      Di conversationRepoSmsProvider,
      Di messageRepoSmsProvider,
      Di notificationManagerSmsProvider,
      Di updateBadgeSmsProvider) {
    return new DeleteMessagesSms_Factory(
        conversationRepoSmsProvider,
        messageRepoSmsProvider,
        notificationManagerSmsProvider,
        updateBadgeSmsProvider);
  }

  /**
   * Builds the interactor from four dependencies the caller already holds, without reading any
   * provider.
   */
  public static DeleteMessagesSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      MessageRepositorySms messageRepoSms,
      NotificationManagerSms notificationManagerSms,
      UpdateBadgeSms updateBadgeSms) {
    return new DeleteMessagesSms(
        conversationRepoSms, messageRepoSms, notificationManagerSms, updateBadgeSms);
  }
}
