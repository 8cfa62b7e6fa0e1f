package com.dalrira.textmessages.data.di_sms;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;


/**
 * Supplies Moshi from DataModuleSms.INSTANCE with no inputs. Because the factory has no state,
 * create hands out one shared instance held in a nested holder class.
 */
public final class DataModuleSms_ProvideMoshiFactory implements Provider {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static DataModuleSms_ProvideMoshiFactory create() {
    // The holder class is initialised on first use, so every create call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    Moshi moshi = DataModuleSms.INSTANCE.provideMoshi();
    // A null Moshi from the module is rejected here with NullPointerException.
    Preconditions.checkNotNull(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    static final DataModuleSms_ProvideMoshiFactory INSTANCE = new DataModuleSms_ProvideMoshiFactory();

    private InstanceHolder() {
    }
  }
}
