/*
 * Obtains SharedPreferences for a Context from DataModuleSms.INSTANCE. Its output is the type the
 * RxPreferences factory consumes. get fetches and casts the Context, delegates to the module and
 * throws NullPointerException if the module returns null.
 */
package com.dalrira.textmessages.data.di_sms;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;


public final class DataModuleSms_ProvideSharedPreferencesFactory implements Provider {
  private final Provider contextProvider;

  private DataModuleSms_ProvideSharedPreferencesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences((Context) contextProvider.get());
  }

  public static DataModuleSms_ProvideSharedPreferencesFactory create(
      Provider contextProvider) {
    return new DataModuleSms_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Which preferences file is opened is decided inside the module method, not here.
    SharedPreferences preferences = DataModuleSms.INSTANCE.provideSharedPreferences(context);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
