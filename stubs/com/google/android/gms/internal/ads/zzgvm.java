// Stand-in for the unserved Google Mobile Ads SDK's internal immutable list (R8 name zzgvm), which RouteDiscoveryUtils hands to RouteDiscoveryPreference.Builder as its preferred features; no member of its own is called.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class zzgvm extends AbstractList<String> {
}
