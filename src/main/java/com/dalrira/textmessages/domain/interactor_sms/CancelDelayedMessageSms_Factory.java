/*
 * Supplies CancelDelayedMessageSms objects by pairing a conversation-repository provider with a
 * message-repository provider. The constructor is private, so the static create method is the only
 * way to obtain the factory. get() resolves both providers on each call and delegates to
 * newInstance, which callers can also use directly when they already hold the repositories.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class CancelDelayedMessageSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider messageRepoSmsProvider;

  private CancelDelayedMessageSms_Factory(
      Provider conversationRepoSmsProvider, Provider messageRepoSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.messageRepoSmsProvider = messageRepoSmsProvider;
  }

  /**
   * Neither provider is null-checked when it is stored, so a null one fails here with a
   * NullPointerException.
   */
  @Override
  public CancelDelayedMessageSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (MessageRepositorySms) messageRepoSmsProvider.get());
  }

  public static CancelDelayedMessageSms_Factory create(
      Provider conversationRepoSmsProvider, Provider messageRepoSmsProvider) {
    return new CancelDelayedMessageSms_Factory(conversationRepoSmsProvider, messageRepoSmsProvider);
  }

  public static CancelDelayedMessageSms newInstance(
      ConversationRepositorySms conversationRepoSms, MessageRepositorySms messageRepoSms) {
    return new CancelDelayedMessageSms(conversationRepoSms, messageRepoSms);
  }
}
