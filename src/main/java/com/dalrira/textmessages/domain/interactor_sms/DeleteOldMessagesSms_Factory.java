/*
 * Supplies DeleteOldMessagesSms instances wired with the conversation repository, the message
 * repository and a Preferences object. The factory holds only providers, so the Preferences
 * instance is looked up again on each get() call rather than captured once by create. get() builds
 * each result through newInstance, the direct constructor path.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class DeleteOldMessagesSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider messageRepoSmsProvider;

  private final Provider prefsSmsProvider;

  private DeleteOldMessagesSms_Factory(
      Provider conversationRepoSmsProvider,
      Provider messageRepoSmsProvider,
      Provider prefsSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.prefsSmsProvider = prefsSmsProvider;
  }

  /**
   * The Preferences cast fails with a ClassCastException if the bound provider returns any other
   * type.
   */
  @Override
  public DeleteOldMessagesSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (Preferences) prefsSmsProvider.get());
  }

  /**
   * The constructor is private, so this is the public entry point. It stores the providers without
   * resolving them, so nothing is built until get() is called.
   */
  public static DeleteOldMessagesSms_Factory create(
      Provider conversationRepoSmsProvider,
      Provider messageRepoSmsProvider,
      Provider prefsSmsProvider) {
    return new DeleteOldMessagesSms_Factory(
        conversationRepoSmsProvider, messageRepoSmsProvider, prefsSmsProvider);
  }

  public static DeleteOldMessagesSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      MessageRepositorySms messageRepoSms,
      Preferences prefsSms) {
    return new DeleteOldMessagesSms(conversationRepoSms, messageRepoSms, prefsSms);
  }
}
