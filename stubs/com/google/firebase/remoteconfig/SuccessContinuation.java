// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml). Kind 1 ends the fetch step: a successful fetch answers no
// value (the fetched values stay in the fetcher's cache for activation).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class SuccessContinuation
        implements com.google.android.gms.tasks.SuccessContinuation<Map<String, String>, Void> {

    public SuccessContinuation(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown continuation " + kind);
        }
    }

    @Override
    public Task<Void> then(Map<String, String> fetched) {
        return Tasks.forResult(null);
    }
}
