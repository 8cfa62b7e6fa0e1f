package com.dalrira.textmessages.data.blocking_sms;

import android.content.Context;

import calbetec.Dependency;

public final class ShouldIAnswerBlockingClientSms_Factory implements Dependency {
  private final Dependency contextProvider;

  private ShouldIAnswerBlockingClientSms_Factory(Dependency contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShouldIAnswerBlockingClientSms get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ShouldIAnswerBlockingClientSms_Factory create(Dependency contextProvider) {
    return new ShouldIAnswerBlockingClientSms_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the client directly. get() goes
   * through this method, so both paths build it the same way.
   */
  public static ShouldIAnswerBlockingClientSms newInstance(Context context) {
    return new ShouldIAnswerBlockingClientSms(context);
  }
}
