/*
 * Produces DeleteConversationsSms instances from three providers: the conversation repository, the
 * notification manager and the UpdateBadgeSms interactor. Because UpdateBadgeSms is itself
 * obtained through a provider, building one interactor here can also construct another, depending
 * on how that provider is bound. get() casts each raw provider result to its expected type and
 * hands the three to newInstance in parameter order.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class DeleteConversationsSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider notificationManagerSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private DeleteConversationsSms_Factory(
      Provider conversationRepoSmsProvider, Provider notificationManagerSmsProvider, Provider updateBadgeSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  /**
   * Each call queries all three providers again. Whether the same repository or manager object is
   * reused across calls depends on the providers, not on this factory.
   */
  @Override
  public DeleteConversationsSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static DeleteConversationsSms_Factory create(
      Provider conversationRepoSmsProvider, Provider notificationManagerSmsProvider, Provider updateBadgeSmsProvider) {
    return new DeleteConversationsSms_Factory(
        conversationRepoSmsProvider, notificationManagerSmsProvider, updateBadgeSmsProvider);
  }

  public static DeleteConversationsSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      NotificationManagerSms notificationManagerSms,
      UpdateBadgeSms updateBadgeSms) {
    return new DeleteConversationsSms(
        conversationRepoSms, notificationManagerSms, updateBadgeSms);
  }
}
