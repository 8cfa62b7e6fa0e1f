/*
 * Builds a SubscriptionManagerCompatSms from a Context and a PermissionManagerSms. create stores
 * both providers. Each get call fetches one value from each provider, casts them and passes them
 * to newInstance, which calls the constructor with a fresh pair.
 */
package com.dalrira.textmessages.data.compat_sms;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;


public final class SubscriptionManagerCompatSms_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider permissionsProvider;

  private SubscriptionManagerCompatSms_Factory(Provider contextProvider,
      Provider permissionsProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public SubscriptionManagerCompatSms get() {
    // The arguments are evaluated left to right, so the context provider is asked first. If it
    // throws, the permissions provider is never queried.
    return newInstance((Context) contextProvider.get(), (PermissionManagerSms) permissionsProvider.get());
  }

  public static SubscriptionManagerCompatSms_Factory create(Provider contextProvider,
      Provider permissionsProvider) {
    return new SubscriptionManagerCompatSms_Factory(contextProvider, permissionsProvider);
  }

  public static SubscriptionManagerCompatSms newInstance(Context context,
      PermissionManagerSms permissions) {
    // The argument order must match the constructor: context first, then permissions.
    return new SubscriptionManagerCompatSms(context, permissions);
  }
}
