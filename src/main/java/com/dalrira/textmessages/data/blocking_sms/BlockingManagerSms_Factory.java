/*
 * Builds BlockingManagerSms objects from five stored providers. create keeps the providers. Each
 * get call then asks every provider for a value, casts it to the matching constructor parameter
 * type and passes the results to newInstance. newInstance calls the constructor. The providers are
 * raw, so a provider that yields the wrong type fails only at get time, with a ClassCastException.
 */
package com.dalrira.textmessages.data.blocking_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class BlockingManagerSms_Factory implements Provider {
  /**
   * Supplies the Preferences object. The four fields below each supply one blocking client, in the
   * same order as the constructor's parameters.
   */
  private final Provider prefsSmsProvider;

  private final Provider callBlockerBlockingClientSmsProvider;

  private final Provider callControlBlockingClientSmsProvider;

  private final Provider qksmsBlockingClientSmsProvider;

  private final Provider shouldIAnswerBlockingClientSmsProvider;

  private BlockingManagerSms_Factory(Provider prefsSmsProvider,
      Provider callBlockerBlockingClientSmsProvider,
      Provider callControlBlockingClientSmsProvider,
      Provider qksmsBlockingClientSmsProvider,
      Provider shouldIAnswerBlockingClientSmsProvider) {
    this.prefsSmsProvider = prefsSmsProvider;
    this.callBlockerBlockingClientSmsProvider = callBlockerBlockingClientSmsProvider;
    this.callControlBlockingClientSmsProvider = callControlBlockingClientSmsProvider;
    this.qksmsBlockingClientSmsProvider = qksmsBlockingClientSmsProvider;
    this.shouldIAnswerBlockingClientSmsProvider = shouldIAnswerBlockingClientSmsProvider;
  }

  @Override
  public BlockingManagerSms get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later providers are never asked and no manager is built.
    return newInstance((Preferences) prefsSmsProvider.get(), (CalllockerBlockingClientSms) callBlockerBlockingClientSmsProvider.get(), (CallControlBlockingClientSms) callControlBlockingClientSmsProvider.get(), (smsBlockingClientSms) qksmsBlockingClientSmsProvider.get(), (ShouldIAnswerBlockingClientSms) shouldIAnswerBlockingClientSmsProvider.get());
  }

  public static BlockingManagerSms_Factory create(
      Provider prefsSmsProvider,
      Provider callBlockerBlockingClientSmsProvider,
      Provider callControlBlockingClientSmsProvider,
      Provider qksmsBlockingClientSmsProvider,
      Provider shouldIAnswerBlockingClientSmsProvider) {
    // The constructor is private, so this is the only way to obtain a factory. Nothing is checked
    // here, so a null provider fails only when get runs.
    return new BlockingManagerSms_Factory(prefsSmsProvider, callBlockerBlockingClientSmsProvider, callControlBlockingClientSmsProvider, qksmsBlockingClientSmsProvider, shouldIAnswerBlockingClientSmsProvider);
  }

  public static BlockingManagerSms newInstance(Preferences prefsSms,
      CalllockerBlockingClientSms callBlockerBlockingClientSms,
      CallControlBlockingClientSms callControlBlockingClientSms,
      smsBlockingClientSms qksmsBlockingClientSms,
      ShouldIAnswerBlockingClientSms shouldIAnswerBlockingClientSms) {
    // Lets callers that already hold the five objects skip the providers entirely. Each call
    // builds a new manager.
    return new BlockingManagerSms(prefsSms, callBlockerBlockingClientSms, callControlBlockingClientSms, qksmsBlockingClientSms, shouldIAnswerBlockingClientSms);
  }
}
