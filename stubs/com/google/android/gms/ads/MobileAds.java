// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): SDK start-up. initialize()
// answers on the main looper with a status that lists no adapter (no network is started).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // The SDK still starts up with a null listener; here nothing happens at all.
        if (listener == null) {
            return;
        }
        final InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                // The SDK's map lists the SDK itself and each mediation adapter; this one is
                // empty.
                return Collections.emptyMap();
            }
        };
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(status);
            }
        });
    }

    /** Posts work on the main looper, as the SDK delivers its callbacks. */
    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Delivers the no-fill error to a load callback on the main looper. */
    public static void reportNoFill(final com.google.android.gms.ads.AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
