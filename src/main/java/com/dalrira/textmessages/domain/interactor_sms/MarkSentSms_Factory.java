/*
 * Supplies MarkSentSms instances, each holding the message repository the stored provider returns
 * when get() runs.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkSentSms_Factory implements Provider {
  private final Provider messageRepoProvider;

  private MarkSentSms_Factory(Provider messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MarkSentSms get() {
    return newInstance((MessageRepositorySms) messageRepoProvider.get());
  }

  /**
   * Stores the provider without calling it. A null provider is accepted here and only fails when
   * get() is called.
   */
  public static MarkSentSms_Factory create(Provider messageRepoProvider) {
    return new MarkSentSms_Factory(messageRepoProvider);
  }

  public static MarkSentSms newInstance(MessageRepositorySms messageRepo) {
    return new MarkSentSms(messageRepo);
  }
}
