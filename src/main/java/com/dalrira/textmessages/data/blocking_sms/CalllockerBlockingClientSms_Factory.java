/*
 * Builds a CalllockerBlockingClientSms from a Context. create stores the provider, and every get
 * call fetches a Context and hands it to newInstance, which constructs a new client.
 */
package com.dalrira.textmessages.data.blocking_sms;

import javax.inject.Provider;

import android.content.Context;


public final class CalllockerBlockingClientSms_Factory implements Provider {
  private final Provider contextSmsProvider;

  private CalllockerBlockingClientSms_Factory(Provider contextSmsProvider) {
    this.contextSmsProvider = contextSmsProvider;
  }

  @Override
  public CalllockerBlockingClientSms get() {
    // The provider is queried again on each call. A non-Context value fails here with
    // ClassCastException.
    return newInstance((Context) contextSmsProvider.get());
  }

  public static CalllockerBlockingClientSms_Factory create(Provider contextSmsProvider) {
    return new CalllockerBlockingClientSms_Factory(contextSmsProvider);
  }

  public static CalllockerBlockingClientSms newInstance(Context contextSms) {
    return new CalllockerBlockingClientSms(contextSms);
  }
}
