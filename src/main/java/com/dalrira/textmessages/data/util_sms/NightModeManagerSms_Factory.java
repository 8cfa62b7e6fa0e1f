/*
 * Builds NightModeManagerSms instances from three Providers, for context, preferences and widget
 * manager. create stores the Providers. Each get() call asks every Provider for a value and passes
 * those values to newInstance, so every call constructs a new manager. newInstance can also be
 * called directly by code that already holds the three values.
 */
package com.dalrira.textmessages.data.util_sms;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class NightModeManagerSms_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider prefsProvider;
    private final Provider widgetManagerSmsProvider;

    private NightModeManagerSms_Factory(Provider dependency, Provider dependency2, Provider dependency3) {
        this.contextProvider = dependency;
        this.prefsProvider = dependency2;
        this.widgetManagerSmsProvider = dependency3;
    }

    @Override
    public NightModeManagerSms get() {
        // Each cast must match what its Provider returns, or a ClassCastException is thrown. The
        // arguments follow the constructor's order: context, preferences, widget manager.
        return newInstance((Context) this.contextProvider.get(), (Preferences) this.prefsProvider.get(), (WidgetManagerSms) this.widgetManagerSmsProvider.get());
    }

    public static NightModeManagerSms_Factory create(Provider contextProvider, Provider prefsProvider, Provider widgetManagerSmsProvider) {
        return new NightModeManagerSms_Factory(contextProvider, prefsProvider, widgetManagerSmsProvider);
    }

    public static NightModeManagerSms newInstance(Context context, Preferences preferences, WidgetManagerSms widgetManagerSms) {
        return new NightModeManagerSms(context, preferences, widgetManagerSms);
    }
}
