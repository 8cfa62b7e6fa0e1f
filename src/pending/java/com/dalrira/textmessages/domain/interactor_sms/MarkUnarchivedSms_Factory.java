package com.dalrira.textmessages.domain.interactor_sms;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import calbetec.Di;

/**
 * Needs only the conversation repository, unlike the archive factory, which also takes a
 * MarkReadSms provider.
 */
public final class MarkUnarchivedSms_Factory implements Di {
  private final Di conversationRepoProvider;

  private MarkUnarchivedSms_Factory(Di conversationRepoProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
  }

  @Override
  public MarkUnarchivedSms get() {
    // Each call reads the provider and returns a new MarkUnarchivedSms.
    return newInstance((ConversationRepositorySms) conversationRepoProvider.get());
  }

  public static MarkUnarchivedSms_Factory create(
      Di conversationRepoProvider) {
    return new MarkUnarchivedSms_Factory(conversationRepoProvider);
  }

  public static MarkUnarchivedSms newInstance(ConversationRepositorySms conversationRepo) {
    return new MarkUnarchivedSms(conversationRepo);
  }
}
