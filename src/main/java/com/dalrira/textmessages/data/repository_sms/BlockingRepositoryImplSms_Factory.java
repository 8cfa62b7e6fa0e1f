/*
 * Supplies BlockingRepositoryImplSms instances through javax.inject.Provider: the single
 * PhoneNumberUtilsSms provider passed to create() is queried on every get(), and each result
 * builds a fresh repository through newInstance().
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;


public final class BlockingRepositoryImplSms_Factory implements Provider {
    private final Provider phoneNumberUtilsSmsProvider;

    @Override
    public BlockingRepositoryImplSms get() {
        // The raw provider's value is cast at runtime, so a provider of another type fails here
        // with ClassCastException.
        return newInstance(((PhoneNumberUtilsSms) this.phoneNumberUtilsSmsProvider.get()));
    }

    private BlockingRepositoryImplSms_Factory(Provider phoneNumberUtilsSmsProvider) {
        this.phoneNumberUtilsSmsProvider = phoneNumberUtilsSmsProvider;
    }

    public static BlockingRepositoryImplSms_Factory create(Provider phoneNumberUtilsSmsProvider) {
        return new BlockingRepositoryImplSms_Factory(phoneNumberUtilsSmsProvider);
    }

    public static BlockingRepositoryImplSms newInstance(PhoneNumberUtilsSms phoneNumberUtilsSms) {
        return new BlockingRepositoryImplSms(phoneNumberUtilsSms);
    }
}
