package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import calbetec.Di;

/**
 * All three providers share one declared type, so only the casts in get() check the argument order
 * of create().
 */
public final class DeleteConversationsSms_Factory implements Di {
  private final Di conversationRepoSmsProvider;

  private final Di notificationManagerSmsProvider;

  private final Di updateBadgeSmsProvider;

  private DeleteConversationsSms_Factory(
      Di conversationRepoSmsProvider, Di notificationManagerSmsProvider, Di updateBadgeSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  @Override
  public DeleteConversationsSms get() {
    // Every dependency is read on each call and a new DeleteConversationsSms is returned. This
    // factory keeps no instance of its own.
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static DeleteConversationsSms_Factory create(
      Di conversationRepoSmsProvider, Di notificationManagerSmsProvider, Di updateBadgeSmsProvider) {
    return new DeleteConversationsSms_Factory(
        conversationRepoSmsProvider, notificationManagerSmsProvider, updateBadgeSmsProvider);
  }

  public static DeleteConversationsSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      NotificationManagerSms notificationManagerSms,
      UpdateBadgeSms updateBadgeSms) {
    // The constructor order is repository, notification manager, then badge updater. The providers
    // in create() must follow it.
    return new DeleteConversationsSms(
        conversationRepoSms, notificationManagerSms, updateBadgeSms);
  }
}
