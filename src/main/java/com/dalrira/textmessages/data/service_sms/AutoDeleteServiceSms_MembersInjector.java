/*
 * Fills the deleteOldMessagesSms field of an AutoDeleteServiceSms. create captures a Provider, and
 * each injectMembers call asks it for a DeleteOldMessagesSms and assigns that to the given
 * service. The static inject method can be called directly when a DeleteOldMessagesSms is already
 * in hand.
 */
package com.dalrira.textmessages.data.service_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.interactor_sms.DeleteOldMessagesSms;

import calbetec.EmptyMarker;

public final class AutoDeleteServiceSms_MembersInjector implements EmptyMarker {
    private final Provider deleteOldMessagesSmsProvider;

    private AutoDeleteServiceSms_MembersInjector(Provider dependency) {
        this.deleteOldMessagesSmsProvider = dependency;
    }

    public static EmptyMarker create(Provider deleteOldMessagesSmsProvider) {
        return new AutoDeleteServiceSms_MembersInjector(deleteOldMessagesSmsProvider);
    }

    public final void injectMembers(Object obj) {
        // This is the untyped entry point, so any argument that is not an AutoDeleteServiceSms
        // fails here with a ClassCastException.
        injectMembers((AutoDeleteServiceSms) obj);
    }

    public final void injectMembers(AutoDeleteServiceSms autoDeleteServiceSms) {
        injectDeleteOldMessagesSms(autoDeleteServiceSms, (DeleteOldMessagesSms) this.deleteOldMessagesSmsProvider.get());
    }

    public static void injectDeleteOldMessagesSms(AutoDeleteServiceSms autoDeleteServiceSms, DeleteOldMessagesSms deleteOldMessagesSms) {
        autoDeleteServiceSms.deleteOldMessagesSms = deleteOldMessagesSms;
    }
}
