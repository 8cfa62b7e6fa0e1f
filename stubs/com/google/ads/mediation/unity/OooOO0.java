// Stand-in for the unserved AdMob Unity Ads mediation adapter: its rewarded-ad class under its R8 name
// (OooOO0), holding the rewarded callback (OooOo00) that the show listener reports to.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class OooOO0 {
    public MediationRewardedAdCallback OooOo00;
}
