/*
 * Builds AddScheduledMessageSms instances for dependency injection. create stores two providers,
 * and each get() call pulls a value from each one, casts it to the type the constructor expects
 * and passes both to newInstance. The providers are raw javax.inject.Provider values, so a
 * provider bound to the wrong type throws a ClassCastException at get(), not at create.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms;


public final class AddScheduledMessageSms_Factory implements Provider {
  private final Provider scheduledMessageRepoSmsProvider;

  private final Provider updateScheduledMessageAlarmsSmsProvider;

  private AddScheduledMessageSms_Factory(
      Provider scheduledMessageRepoSmsProvider, Provider updateScheduledMessageAlarmsSmsProvider) {
    this.scheduledMessageRepoSmsProvider = scheduledMessageRepoSmsProvider;
    this.updateScheduledMessageAlarmsSmsProvider = updateScheduledMessageAlarmsSmsProvider;
  }

  /**
   * The repository provider is called before the alarms provider, because Java evaluates arguments
   * left to right. A new AddScheduledMessageSms is built on every call.
   */
  @Override
  public AddScheduledMessageSms get() {
    return newInstance(
        (ScheduledMessageRepositorySms) scheduledMessageRepoSmsProvider.get(),
        (UpdateScheduledMessageAlarmsSms) updateScheduledMessageAlarmsSmsProvider.get());
  }

  public static AddScheduledMessageSms_Factory create(
      Provider scheduledMessageRepoSmsProvider, Provider updateScheduledMessageAlarmsSmsProvider) {
    return new AddScheduledMessageSms_Factory(
        scheduledMessageRepoSmsProvider, updateScheduledMessageAlarmsSmsProvider);
  }

  public static AddScheduledMessageSms newInstance(
      ScheduledMessageRepositorySms scheduledMessageRepoSms, UpdateScheduledMessageAlarmsSms updateScheduledMessageAlarmsSms) {
    return new AddScheduledMessageSms(scheduledMessageRepoSms, updateScheduledMessageAlarmsSms);
  }
}
