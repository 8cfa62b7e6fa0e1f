// Stand-in for the unserved Google Mobile Ads SDK: its internal click listener (R8 name zza) that banner
// forwarders implement.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
