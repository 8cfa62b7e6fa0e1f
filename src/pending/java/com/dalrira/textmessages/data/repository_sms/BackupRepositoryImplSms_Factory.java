package com.dalrira.textmessages.data.repository_sms;

import android.content.Context;

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import calbetec.Dependency;
import calbetec.JsonMapper;

/**
 * Builds a new BackupRepositoryImplSms on each get(). The four providers are only stored here and
 * are not called until then.
 */
public final class BackupRepositoryImplSms_Factory implements Dependency {
    private final Dependency contextSmsProvider;

    private final Dependency moshiSmsProvider;

    private final Dependency prefsSmsProvider;

    private final Dependency syncRepoSmsProvider;

    @Override
    public BackupRepositoryImplSms get() {
        // Providers are resolved left to right on every call. A provider that yields the wrong
        // type fails here with ClassCastException, not in create().
        return newInstance(((Context) this.contextSmsProvider.get()), ((JsonMapper) this.moshiSmsProvider.get()), ((Preferences) this.prefsSmsProvider.get()), ((SyncRepositorySms) this.syncRepoSmsProvider.get()));
    }

    private BackupRepositoryImplSms_Factory(Dependency contextSmsProvider, Dependency moshiSmsProvider, Dependency prefsSmsProvider, Dependency syncRepoSmsProvider) {
        this.contextSmsProvider = contextSmsProvider;
        this.moshiSmsProvider = moshiSmsProvider;
        this.prefsSmsProvider = prefsSmsProvider;
        this.syncRepoSmsProvider = syncRepoSmsProvider;
    }

    /**
     * Every parameter is a Dependency, so swapped providers still compile.
     */
    public static BackupRepositoryImplSms_Factory create(Dependency contextSmsProvider, Dependency moshiSmsProvider, Dependency prefsSmsProvider, Dependency syncRepoSmsProvider) {
        return new BackupRepositoryImplSms_Factory(contextSmsProvider, moshiSmsProvider, prefsSmsProvider, syncRepoSmsProvider);
    }

    public static BackupRepositoryImplSms newInstance(Context contextSms, JsonMapper moshiSms, Preferences prefsSms, SyncRepositorySms syncRepoSms) {
        return new BackupRepositoryImplSms(contextSms, moshiSms, prefsSms, syncRepoSms);
    }
}
