/*
 * Wraps a SharedPreferences into an RxSharedPreferences through DataModuleSms.INSTANCE. create
 * stores the provider. Each get call fetches the SharedPreferences, passes it to the module and
 * checks that the result is not null before returning it.
 */
package com.dalrira.textmessages.data.di_sms;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class DataModuleSms_ProvideRxPreferencesFactory implements Provider {
  private final Provider preferencesProvider;

  private DataModuleSms_ProvideRxPreferencesFactory(
      Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The provider's value must be a SharedPreferences, otherwise the cast throws
    // ClassCastException.
    return provideRxPreferences((SharedPreferences) preferencesProvider.get());
  }

  public static DataModuleSms_ProvideRxPreferencesFactory create(
      Provider preferencesProvider) {
    return new DataModuleSms_ProvideRxPreferencesFactory(preferencesProvider);
  }

  public static RxSharedPreferences provideRxPreferences(SharedPreferences preferences) {
    RxSharedPreferences options = DataModuleSms.INSTANCE.provideRxPreferences(preferences);
    // Throws NullPointerException if the module returned null, so get never yields null.
    Preconditions.checkNotNull(options);
    return options;
  }
}
