package com.dalrira.textmessages.data.util_sms;

import android.content.Context;

import calbetec.Dependency;

/**
 * Provider that constructs a new PhoneNumberUtilsSms on every get and never caches it.
 */
public final class PhoneNumberUtilsSms_Factory implements Dependency {
    private final Dependency contextProvider;

    private PhoneNumberUtilsSms_Factory(Dependency dependency) {
        this.contextProvider = dependency;
    }

    @Override
    public PhoneNumberUtilsSms get() {
        // The Context is taken from its provider on each call.
        return newInstance((Context) this.contextProvider.get());
    }

    public static PhoneNumberUtilsSms_Factory create(Dependency contextProvider) {
        return new PhoneNumberUtilsSms_Factory(contextProvider);
    }

    public static PhoneNumberUtilsSms newInstance(Context context) {
        return new PhoneNumberUtilsSms(context);
    }
}
