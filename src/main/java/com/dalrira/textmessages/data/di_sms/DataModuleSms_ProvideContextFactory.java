/*
 * Turns an Application into the Context used by the other module factories. get casts the
 * provider's value to Application, asks DataModuleSms.INSTANCE for the Context and throws
 * NullPointerException if the module returns null.
 */
package com.dalrira.textmessages.data.di_sms;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;


public final class DataModuleSms_ProvideContextFactory implements Provider {
  private final Provider applicationProvider;

  private DataModuleSms_ProvideContextFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The cast throws ClassCastException if the provider yields something other than an
    // Application.
    return provideContext((Application) applicationProvider.get());
  }

  public static DataModuleSms_ProvideContextFactory create(
      Provider applicationProvider) {
    return new DataModuleSms_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    Context context = DataModuleSms.INSTANCE.provideContext(application);
    Preconditions.checkNotNull(context);
    return context;
  }
}
