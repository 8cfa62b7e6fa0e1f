package com.dalrira.textmessages.data.di_sms;

import android.app.Application;
import android.content.Context;

import calbetec.ApplicationGuard;
import calbetec.Dependency;

public final class DataModuleSms_ProvideContextFactory implements Dependency {
  private final Dependency applicationProvider;

  private DataModuleSms_ProvideContextFactory(Dependency applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Expects an Application from its provider. Anything else fails the cast here, not at create().
   */
  @Override
  public Context get() {
    return provideContext((Application) applicationProvider.get());
  }

  public static DataModuleSms_ProvideContextFactory create(
      Dependency applicationProvider) {
    return new DataModuleSms_ProvideContextFactory(applicationProvider);
  }

  /**
   * Uses the shared DataModuleSms.INSTANCE, and the result is checked before it is returned.
   */
  public static Context provideContext(Application application) {
    Context context = DataModuleSms.INSTANCE.provideContext(application);
    ApplicationGuard.checkNotNull(context);
    return context;
  }
}
