/*
 * Holds process-wide Lottie settings. The AUTOMATIC async-update mode and a CacheLevel built with
 * 13 are fixed when the class loads. The volatile network fetcher and cache slots start null until
 * other code assigns them.
 */
package calbetec;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;

public abstract class GlobalState {
    public static final AsyncUpdates defaultMode;
    public static final CacheLevel pool;
    public static volatile NetworkFetcher analyticsListener;
    public static volatile NetworkCache eventListener;

    static {
        AsyncUpdates mode = AsyncUpdates.AUTOMATIC;
        defaultMode = mode;
        pool = new CacheLevel(13);
    }
}
