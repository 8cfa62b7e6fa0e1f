/*
 * Builds a ConversationFilterSms on top of a RecipientFilterSms. create stores the provider, and
 * each get call fetches a recipient filter, casts it and passes it to newInstance, which
 * constructs a new conversation filter.
 */
package com.dalrira.textmessages.data.filter_sms;

import javax.inject.Provider;


public final class ConversationFilterSms_Factory implements Provider {
  private final Provider recipientFilterProvider;

  private ConversationFilterSms_Factory(Provider recipientFilterProvider) {
    this.recipientFilterProvider = recipientFilterProvider;
  }

  @Override
  public ConversationFilterSms get() {
    // The provider is queried again on every call. A wrong type throws ClassCastException.
    return newInstance((RecipientFilterSms) recipientFilterProvider.get());
  }

  public static ConversationFilterSms_Factory create(
      Provider recipientFilterProvider) {
    return new ConversationFilterSms_Factory(recipientFilterProvider);
  }

  public static ConversationFilterSms newInstance(RecipientFilterSms recipientFilterSms) {
    return new ConversationFilterSms(recipientFilterSms);
  }
}
