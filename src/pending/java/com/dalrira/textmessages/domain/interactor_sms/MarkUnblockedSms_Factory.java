package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import calbetec.Di;

/**
 * Needs only the conversation repository, unlike the block factory, which also takes a MarkReadSms
 * provider.
 */
public final class MarkUnblockedSms_Factory implements Di {
  private final Di conversationRepoProvider;

  private MarkUnblockedSms_Factory(Di conversationRepoProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
  }

  @Override
  public MarkUnblockedSms get() {
    // Each call reads the provider and returns a new MarkUnblockedSms.
    return newInstance((ConversationRepositorySms) conversationRepoProvider.get());
  }

  public static MarkUnblockedSms_Factory create(
      Di conversationRepoProvider) {
    return new MarkUnblockedSms_Factory(conversationRepoProvider);
  }

  public static MarkUnblockedSms newInstance(ConversationRepositorySms conversationRepo) {
    return new MarkUnblockedSms(conversationRepo);
  }
}
