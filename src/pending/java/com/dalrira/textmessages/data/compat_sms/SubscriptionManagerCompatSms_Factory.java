package com.dalrira.textmessages.data.compat_sms;

import android.content.Context;

import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;

import calbetec.Dependency;

public final class SubscriptionManagerCompatSms_Factory implements Dependency {
  private final Dependency contextProvider;

  private final Dependency permissionsProvider;

  private SubscriptionManagerCompatSms_Factory(Dependency contextProvider,
      Dependency permissionsProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * The context is resolved before the permission manager, because Java evaluates arguments left
   * to right. Each call returns a new instance.
   */
  @Override
  public SubscriptionManagerCompatSms get() {
    return newInstance((Context) contextProvider.get(), (PermissionManagerSms) permissionsProvider.get());
  }

  public static SubscriptionManagerCompatSms_Factory create(Dependency contextProvider,
      Dependency permissionsProvider) {
    return new SubscriptionManagerCompatSms_Factory(contextProvider, permissionsProvider);
  }

  /**
   * The parameter order must match the constructor, since get() passes the resolved values in this
   * same order.
   */
  public static SubscriptionManagerCompatSms newInstance(Context context,
      PermissionManagerSms permissions) {
    return new SubscriptionManagerCompatSms(context, permissions);
  }
}
