/*
 * Holds static route-discovery helpers: warmUp has an empty body, and
 * newDiscoveryPreferenceBuilder returns a new RouteDiscoveryPreference.Builder built from its
 * argument with active scan set to false.
 */
package calbetec;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgvm;

public abstract class RouteDiscoveryUtils {
    public static void warmUp() {
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(zzgvm discoveryPreference) {
        return new RouteDiscoveryPreference.Builder(discoveryPreference, false);
    }
}
