// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml, a defaults map in the form setDefaultsAsync(int) takes).
// The app reaches it as FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault() and
// runs fetch and activate itself through executor and fetchHandler; only those members and getString
// are here.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /** What getString answers for a key that no activated config holds. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    /** Runs the settings, fetch and activation steps. Nothing goes to a network, so they run in place. */
    public final Executor executor;
    /** Fetches from the local defaults file, with its throttle metadata and its cache of fetched values. */
    public final ConfigFetcher fetchHandler;

    private Map<String, String> active = Collections.emptyMap();
    private long activeFetchTimeMillis = -1L;

    FirebaseRemoteConfig(Context context) {
        this.executor = ImmediateExecutor.INSTANCE;
        this.fetchHandler = new ConfigFetcher(context, this.executor);
    }

    /** The activated value of key, or "" when the activated config does not hold it. */
    public String getString(String key) {
        String value;
        synchronized (this) {
            value = active.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * Makes the last fetched values the active ones. Answers true when they were newer than the
     * active ones and replaced them, false when there was nothing new to activate.
     */
    Task<Boolean> activate() {
        // The SDK's activate() is public; here it is package-private, so only classes of this
        // package can call it.
        ConfigFetcher.Cache cache = fetchHandler.configCache;
        Map<String, String> fetched = cache.values();
        long fetchedAt = cache.fetchTimeMillis();
        synchronized (this) {
            if (fetched == null || fetchedAt <= activeFetchTimeMillis) {
                return Tasks.forResult(false);
            }
            active = fetched;
            activeFetchTimeMillis = fetchedAt;
        }
        return Tasks.forResult(true);
    }
}
