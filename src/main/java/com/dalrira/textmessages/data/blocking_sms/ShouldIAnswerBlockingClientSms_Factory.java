/*
 * Builds a ShouldIAnswerBlockingClientSms from a Context. create stores the provider, and every
 * get call fetches a Context and hands it to newInstance, which constructs a new client.
 */
package com.dalrira.textmessages.data.blocking_sms;

import javax.inject.Provider;

import android.content.Context;


public final class ShouldIAnswerBlockingClientSms_Factory implements Provider {
  private final Provider contextProvider;

  private ShouldIAnswerBlockingClientSms_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShouldIAnswerBlockingClientSms get() {
    // The provider is queried again on each call. A non-Context value fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ShouldIAnswerBlockingClientSms_Factory create(Provider contextProvider) {
    return new ShouldIAnswerBlockingClientSms_Factory(contextProvider);
  }

  public static ShouldIAnswerBlockingClientSms newInstance(Context context) {
    return new ShouldIAnswerBlockingClientSms(context);
  }
}
