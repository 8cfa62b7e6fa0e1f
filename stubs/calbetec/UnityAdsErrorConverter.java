// Stand-in for the unserved GMA Unity Ads mediation adapter's error helper, declared nowhere in the tree: the AdError of a Unity Ads show failure (the error's ordinal as code, domain com.unity3d.ads).
package calbetec;

import com.google.android.gms.ads.AdError;
import com.unity3d.ads.UnityAds;

public final class UnityAdsErrorConverter {
    public static AdError convertToAdError(UnityAds.UnityAdsShowError error, String description) {
        return new AdError(error.ordinal(), description, "com.unity3d.ads");
    }
}
