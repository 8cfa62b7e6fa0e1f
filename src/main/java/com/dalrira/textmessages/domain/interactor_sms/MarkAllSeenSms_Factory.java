/*
 * Creates MarkAllSeenSms from a single message-repository provider, resolving the provider again
 * on each get() call and forwarding the result to newInstance.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkAllSeenSms_Factory implements Provider {
  private final Provider messageRepoProvider;

  private MarkAllSeenSms_Factory(Provider messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  /**
   * The raw provider result is cast to MessageRepositorySms, so a mismatched binding fails here,
   * not at create.
   */
  @Override
  public MarkAllSeenSms get() {
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  public static MarkAllSeenSms_Factory create(
      Provider messageRepoProvider) {
    return new MarkAllSeenSms_Factory(messageRepoProvider);
  }

  public static MarkAllSeenSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkAllSeenSms(messageRepo);
  }
}
