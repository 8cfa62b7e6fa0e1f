/*
 * Serializable settings for one ad unit that hold two VideoAdInfo sources, a default and a remote
 * one, and resolve video URL, file hash, preload size, size and availability from whichever
 * applies. usesRemoteConfig decides the source and each resolving getter repeats that choice,
 * falling back to the default config and then to null, 0 or -1 when neither applies. Load progress
 * is a plain int state, and a synchronized extras map carries arbitrary keyed values; the
 * remaining fields use plain unsynchronized setters and getters.
 */
package calbetec;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class ResourceConfig implements Serializable {
    private String bidToken;
    private int loadState;
    private String adUnitId;
    private boolean cacheable;
    private int delay;
    private boolean persistent;
    private long timestamp;
    private String placement;
    private boolean muted;
    public String url;
    private VideoAdInfo defaultConfig;
    private VideoAdInfo remoteConfig;
    /**
     * Only putExtra and getExtra lock on this object; reading or changing the public map directly,
     * or any other field, is not covered by that lock.
     */
    public final HashMap<String, Object> extras = new HashMap<>();
    
    public int retryCount;
    private int type;
    private int source;
    private int priority;
    private int refreshInterval;
    /**
     * These three limits start at 10000 until a setter overrides them.
     */
    private int maxLoads = 10000;
    private int expiryMs = 10000;
    private int failLimit = 10000;
    private boolean preloadEnabled;

    public synchronized void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    public synchronized Object getExtra(String key) {
        return this.extras.get(key);
    }

    public void setBidToken(String s) { bidToken = s; }
    public void setAdUnitId(String s) { adUnitId = s; }
    public void setPersistent(boolean p) { persistent = p; }
    public void setRefreshInterval(int r) { refreshInterval = r; }
    public void setDelay(int d) { delay = d; }
    public void setPriority(int p) { priority = p; }
    public void setPlacement(String p) { placement = p; }
    public void setTimestamp(long t) { timestamp = t; }
    public void setRetryCount(int r) { retryCount = r; }
    public void setMaxLoads(int m) { maxLoads = m; }
    public void setPreloadEnabled(boolean e) { preloadEnabled = e; }
    public void setMuted(boolean m) { muted = m; }
    public void setExpiryMs(int ms) { expiryMs = ms; }
    public void setFailLimit(int l) { failLimit = l; }
    public void setUrl(String u) { url = u; }
    public String getAdUnitId() { return adUnitId; }
    public int getRefreshInterval() { return refreshInterval; }
    public int getDelay() { return delay; }
    public long getTimestamp() { return timestamp; }
    public int getMaxLoads() { return maxLoads; }
    public boolean isMuted() { return muted; }
    public int getExpiryMs() { return expiryMs; }
    public int getFailLimit() { return failLimit; }

    public VideoAdInfo getRemoteConfig() { return remoteConfig; }
    public VideoAdInfo getDefaultConfig() { return defaultConfig; }

    /**
     * -1 means no override; getVolumeRatio returns this field only when it differs from -1.
     */
    protected float volumeRatio = -1f;
    private int maxCacheBytes = 200 * 1024;
    public int version = 1;

    private int minSize = 0;

    private JSONObject jsonConfig = new JSONObject();

    public JSONObject getJsonConfig() { return jsonConfig; }
    /**
     * Reads the "pitaya_cache_size" key from jsonConfig, giving 0 when the key is absent;
     * jsonConfig starts empty, so the result is 0 until something adds the key through
     * getJsonConfig.
     */
    public int getPitayaCacheSize() { return jsonConfig.optInt("pitaya_cache_size", 0); }

    /**
     * Checks the remote config when it is in use, otherwise the default; a missing default counts
     * as available, and only rewardVideoCachedType 0 counts as available.
     */
    public boolean isAvailable() {
        if (usesRemoteConfig() && remoteConfig != null) {
            return remoteConfig.rewardVideoCachedType == 0;
        }
        return defaultConfig == null || defaultConfig.rewardVideoCachedType == 0;
    }

    private int errorCode = 0;

    public ResourceConfig(String adUnitId, VideoAdInfo defaultCfg, VideoAdInfo remoteCfg, int type, int source) {
        this.adUnitId = adUnitId;
        this.defaultConfig = defaultCfg;
        this.remoteConfig = remoteCfg;
        this.type = type;
        this.source = source;
    }

    public void setLoadState(int state) {
        this.loadState = state;
    }

    /**
     * loadState 2 means loaded; isActive also accepts 1, so a loaded config is always active.
     */
    public boolean isLoaded() {
        return loadState == 2;
    }

    /**
     * Remote config needs source 1 and a non-empty remote videoUrl; then AppMode.mode 2 forces it,
     * otherwise only type 1 uses it. Example: source 1, remote url set, mode 0, type 2 gives
     * false, so the getters read the default config.
     */
    public boolean usesRemoteConfig() {
        if (source != 1) return false;
        if (remoteConfig == null || TextUtils.isEmpty(remoteConfig.videoUrl)) return false;
        if (AppMode.mode == 2) return true;
        return type == 1;
    }

    public int getType() { return type; }
    public int getPriority() { return priority; }
    public boolean isPersistent() { return persistent; }
    public boolean isPreloadEnabled() { return preloadEnabled; }

    public String getVideoUrl() {
        if (usesRemoteConfig() && remoteConfig != null) return remoteConfig.videoUrl;
        if (defaultConfig != null) return defaultConfig.videoUrl;
        return null;
    }

    /**
     * Once volumeRatio is unset, every path returns -1, whichever config is in use.
     */
    public float getVolumeRatio() {
        if (volumeRatio != -1f) return volumeRatio;
        if (usesRemoteConfig() && remoteConfig != null) return -1f;
        if (defaultConfig == null) return -1f;
        return -1f;
    }

    public String getFileHash() {
        if (usesRemoteConfig() && remoteConfig != null) return remoteConfig.getFileHash();
        if (defaultConfig != null) return defaultConfig.getFileHash();
        return null;
    }

    public int getVideoPreloadSize() {
        if (usesRemoteConfig() && remoteConfig != null) return remoteConfig.getVideoPreloadSize();
        if (defaultConfig != null) return defaultConfig.getVideoPreloadSize();
        return 0;
    }

    /**
     * Same choice as getVideoUrl: remote size if usesRemoteConfig, else default size, else 0 when
     * no default config exists.
     */
    public long getSize() {
        if (usesRemoteConfig() && remoteConfig != null) return remoteConfig.size;
        if (defaultConfig != null) return defaultConfig.size;
        return 0;
    }
    
    public boolean isCacheable() { return cacheable; }
    public boolean isActive() { return loadState == 1 || loadState == 2; }
}
