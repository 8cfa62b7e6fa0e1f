// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml). The activation step after a successful fetch; answers
// whether newer fetched values became active.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivationTask implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivationTask(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void ignored) {
        return config.activate();
    }
}
