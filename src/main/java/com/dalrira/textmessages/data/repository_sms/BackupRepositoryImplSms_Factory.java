/*
 * Builds BackupRepositoryImplSms objects on demand from four injected providers: create() captures
 * the providers, and each get() asks every provider for one value, casts it to the constructor's
 * parameter type and passes the four values to newInstance(). Nothing is cached here, so every
 * get() produces a new repository, and whether dependencies are shared depends only on the
 * providers passed in.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;
import com.squareup.moshi.Moshi;

import android.content.Context;

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class BackupRepositoryImplSms_Factory implements Provider {
    private final Provider contextSmsProvider;

    private final Provider moshiSmsProvider;

    private final Provider prefsSmsProvider;

    private final Provider syncRepoSmsProvider;

    @Override
    public BackupRepositoryImplSms get() {
        // The providers are raw, so each cast is checked only at runtime; a provider supplying the
        // wrong type throws ClassCastException here rather than failing to compile.
        return newInstance(((Context) this.contextSmsProvider.get()), ((Moshi) this.moshiSmsProvider.get()), ((Preferences) this.prefsSmsProvider.get()), ((SyncRepositorySms) this.syncRepoSmsProvider.get()));
    }

    private BackupRepositoryImplSms_Factory(Provider contextSmsProvider, Provider moshiSmsProvider, Provider prefsSmsProvider, Provider syncRepoSmsProvider) {
        this.contextSmsProvider = contextSmsProvider;
        this.moshiSmsProvider = moshiSmsProvider;
        this.prefsSmsProvider = prefsSmsProvider;
        this.syncRepoSmsProvider = syncRepoSmsProvider;
    }

    public static BackupRepositoryImplSms_Factory create(Provider contextSmsProvider, Provider moshiSmsProvider, Provider prefsSmsProvider, Provider syncRepoSmsProvider) {
        return new BackupRepositoryImplSms_Factory(contextSmsProvider, moshiSmsProvider, prefsSmsProvider, syncRepoSmsProvider);
    }

    public static BackupRepositoryImplSms newInstance(Context contextSms, Moshi moshiSms, Preferences prefsSms, SyncRepositorySms syncRepoSms) {
        return new BackupRepositoryImplSms(contextSms, moshiSms, prefsSms, syncRepoSms);
    }
}
