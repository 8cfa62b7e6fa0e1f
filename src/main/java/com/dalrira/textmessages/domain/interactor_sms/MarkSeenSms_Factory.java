/*
 * Produces MarkSeenSms from a single message-repository provider. get() resolves the provider and
 * calls newInstance each time.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkSeenSms_Factory implements Provider {
  private final Provider messageRepoProvider;

  private MarkSeenSms_Factory(Provider messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  /**
   * The raw provider result is cast, so a provider of another type fails here with a
   * ClassCastException.
   */
  @Override
  public MarkSeenSms get() {
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  public static MarkSeenSms_Factory create(Provider messageRepoProvider) {
    return new MarkSeenSms_Factory(messageRepoProvider);
  }

  public static MarkSeenSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkSeenSms(messageRepo);
  }
}
