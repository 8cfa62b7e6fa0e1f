/*
 * Produces ContactRepositoryImplSms objects from a context provider and a preferences provider
 * captured by create(); each get() pulls one value from both, in that order, and passes them to
 * newInstance(), building a new repository per call.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class ContactRepositoryImplSms_Factory implements Provider {
    private final Provider contextSmsProvider;

    private final Provider prefsSmsProvider;

    @Override
    public ContactRepositoryImplSms get() {
        return newInstance(((Context) this.contextSmsProvider.get()), ((Preferences) this.prefsSmsProvider.get()));
    }

    private ContactRepositoryImplSms_Factory(Provider contextSmsProvider, Provider prefsSmsProvider) {
        this.contextSmsProvider = contextSmsProvider;
        this.prefsSmsProvider = prefsSmsProvider;
    }

    /**
     * Argument order matters: both parameters are raw Provider, so swapping them compiles and
     * shows up only as a ClassCastException in get().
     */
    public static ContactRepositoryImplSms_Factory create(Provider contextSmsProvider, Provider prefsSmsProvider) {
        return new ContactRepositoryImplSms_Factory(contextSmsProvider, prefsSmsProvider);
    }

    public static ContactRepositoryImplSms newInstance(Context contextSms, Preferences prefsSms) {
        return new ContactRepositoryImplSms(contextSms, prefsSms);
    }
}
