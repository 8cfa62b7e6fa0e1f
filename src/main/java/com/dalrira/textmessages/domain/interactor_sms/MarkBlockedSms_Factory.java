/*
 * Wires MarkBlockedSms with a conversation repository and a MarkReadSms interactor. create stores
 * the two providers, and get() resolves both on every call before delegating to newInstance.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkBlockedSms_Factory implements Provider {
  private final Provider conversationRepoProvider;

  private final Provider markReadProvider;

  private MarkBlockedSms_Factory(
      Provider conversationRepoProvider, Provider markReadProvider) {
    this.conversationRepoProvider = conversationRepoProvider;
    this.markReadProvider = markReadProvider;
  }

  /**
   * Both raw provider results are cast. A provider bound to another type throws a
   * ClassCastException here, and a null provider passed to create fails here with a
   * NullPointerException.
   */
  @Override
  public MarkBlockedSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoProvider.get(), (MarkReadSms) markReadProvider.get());
  }

  public static MarkBlockedSms_Factory create(
      Provider conversationRepoProvider, Provider markReadProvider) {
    return new MarkBlockedSms_Factory(conversationRepoProvider, markReadProvider);
  }

  public static MarkBlockedSms newInstance(
      ConversationRepositorySms conversationRepo, MarkReadSms markRead) {
    return new MarkBlockedSms(conversationRepo, markRead);
  }
}
