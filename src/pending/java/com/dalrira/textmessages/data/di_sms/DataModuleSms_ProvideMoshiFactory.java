package com.dalrira.textmessages.data.di_sms;

import calbetec.ApplicationGuard;
import calbetec.Dependency;
import calbetec.a8;

/**
 * Holds no state, so create() always hands back the single shared factory kept in InstanceHolder.
 */
public final class DataModuleSms_ProvideMoshiFactory implements Dependency {
  @Override
  public a8 get() {
    return provideMoshi();
  }

  public static DataModuleSms_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a8 provideMoshi() {
    a8 moshi = DataModuleSms.INSTANCE.provideMoshi();
    ApplicationGuard.checkNotNull(moshi);
    return moshi;
  }

  /**
   * The JVM initialises this holder once, when create() first touches it.
   */
  public static final class InstanceHolder {
    static final DataModuleSms_ProvideMoshiFactory INSTANCE = new DataModuleSms_ProvideMoshiFactory();

    private InstanceHolder() {
    }
  }
}
