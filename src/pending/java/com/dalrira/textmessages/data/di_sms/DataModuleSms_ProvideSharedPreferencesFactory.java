package com.dalrira.textmessages.data.di_sms;

import android.content.Context;
import android.content.SharedPreferences;

import calbetec.ApplicationGuard;
import calbetec.Dependency;

public final class DataModuleSms_ProvideSharedPreferencesFactory implements Dependency {
  private final Dependency contextProvider;

  private DataModuleSms_ProvideSharedPreferencesFactory(Dependency contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the Context provider and asks the module again. This factory does not keep the
   * preferences it returns.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences((Context) contextProvider.get());
  }

  public static DataModuleSms_ProvideSharedPreferencesFactory create(
      Dependency contextProvider) {
    return new DataModuleSms_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * The module result passes through ApplicationGuard.checkNotNull before it is returned, on both
   * the get() and direct-call paths.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = DataModuleSms.INSTANCE.provideSharedPreferences(context);
    ApplicationGuard.checkNotNull(preferences);
    return preferences;
  }
}
