// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml). The fetch step: continues from the cached values to
// ConfigFetcher.handleFetchResult with the minimum fetch interval and the request headers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class DelegatingCallback implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    private final ConfigFetcher fetcher;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public DelegatingCallback(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) {
        return fetcher.handleFetchResult(cached, minimumFetchIntervalInSeconds, headers);
    }
}
