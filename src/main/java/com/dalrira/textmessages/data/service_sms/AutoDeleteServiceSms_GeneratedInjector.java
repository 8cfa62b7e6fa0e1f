/*
 * Because it is installed in SingletonComponent, the application component implements this method;
 * the service has to call it before it reads any injected field, and those fields stay unset until
 * then.
 */
package com.dalrira.textmessages.data.service_sms;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * What AutoDeleteServiceSms asks the application component for in onCreate, as Hilt's generated
 * service base does: the component fills the service's fields (with
 * AutoDeleteServiceSms_MembersInjector.injectDeleteOldMessagesSms).
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AutoDeleteServiceSms_GeneratedInjector {
  void injectAutoDeleteServiceSms(AutoDeleteServiceSms autoDeleteServiceSms);
}
