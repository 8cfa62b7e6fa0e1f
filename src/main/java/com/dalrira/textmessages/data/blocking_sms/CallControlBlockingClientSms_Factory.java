/*
 * Builds a CallControlBlockingClientSms from a Context. create stores the provider, and each get
 * call fetches a Context and passes it to newInstance for a new client.
 */
package com.dalrira.textmessages.data.blocking_sms;

import javax.inject.Provider;

import android.content.Context;


public final class CallControlBlockingClientSms_Factory implements Provider {
  private final Provider contextProvider;

  private CallControlBlockingClientSms_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallControlBlockingClientSms get() {
    // The cast throws ClassCastException if the provider yields anything other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static CallControlBlockingClientSms_Factory create(Provider contextProvider) {
    return new CallControlBlockingClientSms_Factory(contextProvider);
  }

  public static CallControlBlockingClientSms newInstance(Context context) {
    return new CallControlBlockingClientSms(context);
  }
}
