/*
 * Builds MarkUnarchivedSms from a conversation-repository provider alone. Unlike
 * MarkArchivedSms_Factory, it takes no MarkReadSms, so MarkUnarchivedSms is constructed without
 * the read-marking interactor.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkUnarchivedSms_Factory implements Provider {
  private final Provider conversationRepoProvider;

  private MarkUnarchivedSms_Factory(Provider conversationRepoProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
  }

  /**
   * Resolves the provider on every call, so each result gets whatever repository the provider
   * returns at that time.
   */
  @Override
  public MarkUnarchivedSms get() {
    return newInstance((ConversationRepositorySms) conversationRepoProvider.get());
  }

  public static MarkUnarchivedSms_Factory create(
      Provider conversationRepoProvider) {
    return new MarkUnarchivedSms_Factory(conversationRepoProvider);
  }

  public static MarkUnarchivedSms newInstance(ConversationRepositorySms conversationRepo) {
    return new MarkUnarchivedSms(conversationRepo);
  }
}
