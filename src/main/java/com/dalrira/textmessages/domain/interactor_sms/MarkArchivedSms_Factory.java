/*
 * Builds MarkArchivedSms from a conversation repository and a MarkReadSms interactor, both
 * obtained through providers on each get() call. The MarkReadSms it receives is whatever the bound
 * provider returns at that moment.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkArchivedSms_Factory implements Provider {
  private final Provider conversationRepoProvider;

  private final Provider markReadProvider;

  private MarkArchivedSms_Factory(
      Provider conversationRepoProvider, Provider markReadProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
    this.markReadProvider = markReadProvider;
  }

  /**
   * The conversation-repository provider is queried before the MarkReadSms provider.
   */
  @Override
  public MarkArchivedSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoProvider.get(), (MarkReadSms) markReadProvider.get());
  }

  public static MarkArchivedSms_Factory create(
      Provider conversationRepoProvider, Provider markReadProvider) {
    return new MarkArchivedSms_Factory(conversationRepoProvider, markReadProvider);
  }

  public static MarkArchivedSms newInstance(
      ConversationRepositorySms conversationRepo, MarkReadSms markRead) {
    return new MarkArchivedSms(conversationRepo, markRead);
  }
}
