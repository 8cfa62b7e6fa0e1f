/*
 * Creates MarkUnblockedSms with only the conversation repository. Unlike MarkBlockedSms_Factory,
 * no MarkReadSms provider is involved.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkUnblockedSms_Factory implements Provider {
  private final Provider conversationRepoProvider;

  private MarkUnblockedSms_Factory(Provider conversationRepoProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
  }

  /**
   * A new MarkUnblockedSms is constructed on each call. The cast fails with a ClassCastException
   * if the provider is bound to another type.
   */
  @Override
  public MarkUnblockedSms get() {
    return newInstance((ConversationRepositorySms) conversationRepoProvider.get());
  }

  public static MarkUnblockedSms_Factory create(
      Provider conversationRepoProvider) {
    return new MarkUnblockedSms_Factory(conversationRepoProvider);
  }

  public static MarkUnblockedSms newInstance(ConversationRepositorySms conversationRepo) {
    return new MarkUnblockedSms(conversationRepo);
  }
}
