/*
 * Builds DeleteMessagesSms from four collaborators: the conversation and message repositories, the
 * notification manager and UpdateBadgeSms. create captures the four providers, and get() resolves
 * them in declaration order on every call. newInstance makes the actual constructor call, so
 * callers that already hold the objects can skip the providers.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class DeleteMessagesSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider messageRepoSmsProvider;

  private final Provider notificationManagerSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private DeleteMessagesSms_Factory(
      Provider conversationRepoSmsProvider,
      Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider,
      Provider updateBadgeSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.notificationManagerSmsProvider = notificationManagerSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in the order conversation,
   * message, notification, badge. A provider returning the wrong type throws a ClassCastException
   * before the later providers are called.
   */
  @Override
  public DeleteMessagesSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (NotificationManagerSms) notificationManagerSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static DeleteMessagesSms_Factory create(
      Provider conversationRepoSmsProvider,
      Provider messageRepoSmsProvider,
      Provider notificationManagerSmsProvider,
      Provider updateBadgeSmsProvider) {
    return new DeleteMessagesSms_Factory(
        conversationRepoSmsProvider,
        messageRepoSmsProvider,
        notificationManagerSmsProvider,
        updateBadgeSmsProvider);
  }

  /**
   * The four objects are passed straight through with no checks, so any null handling is left to
   * the DeleteMessagesSms constructor.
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
