/*
 * Supplies a ContentResolver for a Context. get fetches the Context and delegates to
 * DataModuleSms.INSTANCE. Dagger's Preconditions then rejects a null result, so callers never
 * receive null from this factory.
 */
package com.dalrira.textmessages.data.di_sms;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.ContentResolver;
import android.content.Context;


public final class DataModuleSms_ProvideContentResolverFactory implements Provider {
  private final Provider contextProvider;

  private DataModuleSms_ProvideContentResolverFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver((Context) contextProvider.get());
  }

  public static DataModuleSms_ProvideContentResolverFactory create(Provider contextProvider) {
    return new DataModuleSms_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // Whether this returns a new or a shared resolver is decided by the module method, not by this
    // factory.
    ContentResolver resolver = DataModuleSms.INSTANCE.provideContentResolver(context);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(resolver);
    return resolver;
  }
}
