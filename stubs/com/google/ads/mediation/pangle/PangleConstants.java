// Stand-in for the unserved GMA Pangle mediation adapter's PangleConstants: the AdError of a Pangle SDK failure (domain com.pangle.ads).
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public class PangleConstants {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    public static AdError createSdkError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, PANGLE_SDK_ERROR_DOMAIN);
    }
}
