/*
 * Builds AdMob ad requests. Every request carries the request agent from settings and an extras
 * bundle with a fixed query_info_type value. A non-empty bookmark is also attached as the ad
 * string.
 */
package calbetec;

import androidx.core.os.BundleKt;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    /**
     * Must be assigned before either method runs, because newRequestBuilder reads requestAgent
     * from it.
     */
    public ScarSettings settings;

    public final AdRequest createAdRequest(String loadingBookmark) {
        // An empty bookmark gives a plain request, and a null bookmark throws on isEmpty.
        if (loadingBookmark.isEmpty()) {
            return newRequestBuilder().build();
        } else {
            return newRequestBuilder().setAdString(loadingBookmark).build();
        }
    }

    public final AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(settings.requestAgent)
                .addNetworkExtrasBundle(AdMobAdapter.class, BundleKt.bundleOf(new kotlin.Pair("query_info_type", "requester_type_5")));
    }
}
