// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml, a <defaultsMap> of <entry><key/><value/></entry> as
// setDefaultsAsync(int) takes). A "fetch" reads that file instead of a server; fetches within the
// minimum fetch interval answer the values fetched before. The setting "remoteconfig.file" (a system property
// naming a file of this machine in the same <defaultsMap> form) stands for the server answering other values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ConfigFetcher {
    /** The minimum fetch interval used when no settings stored one: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toSeconds(12);
    /** Name of the XML resource that stands for the server. */
    static final String DEFAULTS_RESOURCE = "remote_config_defaults";
    static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    public final Metadata metadata;
    /** Headers that every fetch request carries; callers copy them and add their own. */
    public final Map<String, String> customHeaders = new HashMap<>();
    /** The values of the last successful fetch. */
    public final Cache configCache = new Cache();
    public final Executor executor;
    private final Context context;

    ConfigFetcher(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.metadata = new Metadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    /**
     * Continues from the cached values: answers them while the last fetch is younger than
     * minimumFetchIntervalInSeconds, otherwise fetches anew from the defaults file. The headers
     * would go with a server request; a file has no use for them.
     */
    public Task<Map<String, String>> handleFetchResult(Task<Map<String, String>> cached,
                                                       long minimumFetchIntervalInSeconds,
                                                       Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null) {
            long last = metadata.preferences.getLong(LAST_FETCH_TIME, -1L);
            if (last >= 0 && now - last < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
                return Tasks.forResult(cached.getResult());
            }
        }
        Map<String, String> values;
        try {
            values = readDefaultsFile();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        configCache.put(values, now);
        metadata.preferences.edit().putLong(LAST_FETCH_TIME, now).apply();
        return Tasks.forResult(values);
    }

    private Map<String, String> readDefaultsFile() throws Exception {
        String file = System.getProperty("remoteconfig.file");
        if (file != null && !file.isEmpty()) {
            try (java.io.Reader in = new java.io.FileReader(file)) {
                XmlPullParser parser = android.util.Xml.newPullParser();
                parser.setInput(in);
                return readDefaults(parser);
            }
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(DEFAULTS_RESOURCE, "xml", context.getPackageName());
        if (id == 0) {
            throw new Resources.NotFoundException("xml/" + DEFAULTS_RESOURCE);
        }
        try (XmlResourceParser parser = res.getXml(id)) {
            return readDefaults(parser);
        }
    }

    private static Map<String, String> readDefaults(XmlPullParser parser) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT && tag != null) {
                if ("key".equals(tag)) {
                    key = parser.getText();
                } else if ("value".equals(tag)) {
                    value = parser.getText();
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null) {
                    values.put(key, value != null ? value : "");
                }
                tag = null;
            }
        }
        return Collections.unmodifiableMap(values);
    }

    /** Settings and throttle data kept across runs. */
    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** Holds the values of the last successful fetch and when it was made. */
    public static final class Cache {
        private Map<String, String> values;
        private long fetchTimeMillis = -1L;

        /** The fetched values, or a null result when nothing was fetched yet. */
        public synchronized Task<Map<String, String>> get() {
            return Tasks.forResult(values);
        }

        synchronized void put(Map<String, String> values, long fetchTimeMillis) {
            this.values = values;
            this.fetchTimeMillis = fetchTimeMillis;
        }

        synchronized Map<String, String> values() {
            return values;
        }

        synchronized long fetchTimeMillis() {
            return fetchTimeMillis;
        }
    }
}
