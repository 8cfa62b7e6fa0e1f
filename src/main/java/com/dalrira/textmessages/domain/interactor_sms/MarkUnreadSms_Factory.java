/*
 * Supplies MarkUnreadSms with the message repository and UpdateBadgeSms. Unlike
 * MarkReadSms_Factory, it wires in no notification manager. get() resolves the two providers on
 * each call and delegates to newInstance.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;


public final class MarkUnreadSms_Factory implements Provider {
  private final Provider messageRepoSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private MarkUnreadSms_Factory(Provider messageRepoSmsProvider,
      Provider updateBadgeSmsProvider) {
    this.messageRepoSmsProvider = messageRepoSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
  }

  /**
   * The repository provider is called first and the badge provider second. Either cast throws a
   * ClassCastException if its provider is bound to the wrong type.
   */
  @Override
  public MarkUnreadSms get() {
    return newInstance(
        (MessageRepositorySms) messageRepoSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get());
  }

  public static MarkUnreadSms_Factory create(
      Provider messageRepoSmsProvider,
      Provider updateBadgeSmsProvider) {
    return new MarkUnreadSms_Factory(messageRepoSmsProvider, updateBadgeSmsProvider);
  }

  public static MarkUnreadSms newInstance(
      MessageRepositorySms messageRepoSms,
      UpdateBadgeSms updateBadgeSms) {
    return new MarkUnreadSms(messageRepoSms, updateBadgeSms);
  }
}
