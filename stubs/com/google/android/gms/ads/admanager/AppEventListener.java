// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): told of an app event (name, data) of an Ad Manager ad.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
