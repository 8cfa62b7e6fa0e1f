// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the configuration of a
// mediated native ad load.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters, String watermark) {
        super(context, bidResponse, serverParameters, watermark);
    }
}
