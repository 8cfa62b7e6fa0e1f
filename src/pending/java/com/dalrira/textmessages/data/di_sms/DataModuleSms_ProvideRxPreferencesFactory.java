package com.dalrira.textmessages.data.di_sms;

import android.content.SharedPreferences;

import calbetec.ApplicationGuard;
import calbetec.Dependency;
import calbetec.Options;

public final class DataModuleSms_ProvideRxPreferencesFactory implements Dependency {
  private final Dependency preferencesProvider;

  private DataModuleSms_ProvideRxPreferencesFactory(
      Dependency preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call reads the SharedPreferences provider again and asks the module for Options anew.
   */
  @Override
  public Options get() {
    return provideRxPreferences((SharedPreferences) preferencesProvider.get());
  }

  public static DataModuleSms_ProvideRxPreferencesFactory create(
      Dependency preferencesProvider) {
    return new DataModuleSms_ProvideRxPreferencesFactory(preferencesProvider);
  }

  /**
   * get() delegates here, so the ApplicationGuard.checkNotNull step applies with or without a
   * provider.
   */
  public static Options provideRxPreferences(SharedPreferences preferences) {
    Options options = DataModuleSms.INSTANCE.provideRxPreferences(preferences);
    ApplicationGuard.checkNotNull(options);
    return options;
  }
}
