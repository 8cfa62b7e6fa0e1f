/*
 * Builds an smsBlockingClientSms from a BlockingRepositorySms, not from a Context like the other
 * blocking clients. create stores the provider, and each get call fetches the repository and
 * passes it to newInstance.
 */
package com.dalrira.textmessages.data.blocking_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms;


public final class smsBlockingClientSms_Factory implements Provider {
  private final Provider blockingRepoSmsProvider;

  private smsBlockingClientSms_Factory(Provider blockingRepoSmsProvider) {
    this.blockingRepoSmsProvider = blockingRepoSmsProvider;
  }

  @Override
  public smsBlockingClientSms get() {
    // The raw provider's value is cast at this point, so a wrong type surfaces here as
    // ClassCastException.
    return newInstance((BlockingRepositorySms) blockingRepoSmsProvider.get());
  }

  public static smsBlockingClientSms_Factory create(
      Provider blockingRepoSmsProvider) {
    return new smsBlockingClientSms_Factory(blockingRepoSmsProvider);
  }

  public static smsBlockingClientSms newInstance(BlockingRepositorySms blockingRepositorySms) {
    // Each call yields a new client around the given repository.
    return new smsBlockingClientSms(blockingRepositorySms);
  }
}
