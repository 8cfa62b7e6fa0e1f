package com.dalrira.textmessages.data.blocking_sms;

import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms;

import calbetec.Dependency;

/**
 * Unlike the other blocking clients here, this one is built from a BlockingRepositorySms, not a
 * Context.
 */
public final class smsBlockingClientSms_Factory implements Dependency {
  private final Dependency blockingRepoSmsProvider;

  private smsBlockingClientSms_Factory(Dependency blockingRepoSmsProvider) {
    this.blockingRepoSmsProvider = blockingRepoSmsProvider;
  }

  /**
   * Builds a new client on every call. Whether these clients share one repository depends on what
   * the provider returns.
   */
  @Override
  public smsBlockingClientSms get() {
    return newInstance((BlockingRepositorySms) blockingRepoSmsProvider.get());
  }

  public static smsBlockingClientSms_Factory create(
      Dependency blockingRepoSmsProvider) {
    return new smsBlockingClientSms_Factory(blockingRepoSmsProvider);
  }

  public static smsBlockingClientSms newInstance(BlockingRepositorySms blockingRepositorySms) {
    return new smsBlockingClientSms(blockingRepositorySms);
  }
}
