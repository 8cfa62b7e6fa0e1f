// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): an older banner adapter.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter extends MediationAdapter {
}
