/*
 * Creates a new PhoneNumberUtilsSms on every get() call, using the Context taken from the Provider
 * passed to create. Callers that already hold a Context can use newInstance and skip the Provider.
 */
package com.dalrira.textmessages.data.util_sms;

import javax.inject.Provider;

import android.content.Context;


public final class PhoneNumberUtilsSms_Factory implements Provider {
    private final Provider contextProvider;

    private PhoneNumberUtilsSms_Factory(Provider dependency) {
        this.contextProvider = dependency;
    }

    @Override
    public PhoneNumberUtilsSms get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static PhoneNumberUtilsSms_Factory create(Provider contextProvider) {
        return new PhoneNumberUtilsSms_Factory(contextProvider);
    }

    public static PhoneNumberUtilsSms newInstance(Context context) {
        return new PhoneNumberUtilsSms(context);
    }
}
