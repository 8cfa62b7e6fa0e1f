// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml). The settings step: kind 6 stores the holder's value as the
// minimum fetch interval (seconds) in the fetcher's metadata, where the fetch step reads it.
package com.google.firebase.remoteconfig;

import calbetec.TimeHolder;

import java.util.concurrent.Callable;

public final class ConfigLoadTask implements Callable<Void> {
    static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";

    private final FirebaseRemoteConfig config;
    private final TimeHolder settings;

    public ConfigLoadTask(int kind, FirebaseRemoteConfig config, TimeHolder settings) {
        if (kind != 6) {
            throw new IllegalArgumentException("unknown settings task " + kind);
        }
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.metadata.preferences.edit()
                .putLong(MINIMUM_FETCH_INTERVAL, settings.timestamp)
                .apply();
        return null;
    }
}
