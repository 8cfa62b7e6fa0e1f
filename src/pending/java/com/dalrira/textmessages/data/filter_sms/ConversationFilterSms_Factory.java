package com.dalrira.textmessages.data.filter_sms;

import calbetec.Dependency;

public final class ConversationFilterSms_Factory implements Dependency {
  private final Dependency recipientFilterProvider;

  private ConversationFilterSms_Factory(Dependency recipientFilterProvider) {
    this.recipientFilterProvider = recipientFilterProvider;
  }

  /**
   * Takes only a RecipientFilterSms, fetched again on every call and wrapped in a new
   * ConversationFilterSms. A wrongly typed provider fails the cast here.
   */
  @Override
  public ConversationFilterSms get() {
    return newInstance((RecipientFilterSms) recipientFilterProvider.get());
  }

  public static ConversationFilterSms_Factory create(
      Dependency recipientFilterProvider) {
    return new ConversationFilterSms_Factory(recipientFilterProvider);
  }

  public static ConversationFilterSms newInstance(RecipientFilterSms recipientFilterSms) {
    return new ConversationFilterSms(recipientFilterSms);
  }
}
