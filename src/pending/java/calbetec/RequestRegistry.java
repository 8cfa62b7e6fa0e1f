/*
 * Tracks pending preload requests by placement in a shared concurrent map and lets a caller cancel
 * one by removing it.
 */
package calbetec;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RequestRegistry {
    public static final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

    public static synchronized void cancel(ResourceConfig resourceConfig) {
        PreloadManager preloadManager = (PreloadManager) pendingRequests.remove(resourceConfig.getPlacement());
        if (preloadManager != null) {
            // The removed manager gets its loading flag set to true. A placement with no pending
            // entry changes nothing.
            preloadManager.loading = true;
        }
        resourceConfig.getMaxCount();
        resourceConfig.getPlacement();
    }
}
