// Stand-in for the unserved Mintegral AdMob adapter's app-open (splash) ad base, declared nowhere in the tree: a mediated
// app-open ad built from the load callback and the load's configuration, holding the loaded splash ad (SplashAdHolder)
// that SplashAdAdapter shows. The SDK is never started here (no network, no ad fill), so no splash ad is ever held.
package calbetec;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public abstract class MediationAdBase implements MediationAppOpenAd {
    public SplashAdHolder splashAdHolder;

    public MediationAdBase(MediationAdLoadCallback mediationAdLoadCallback, MediationAppOpenAdConfiguration loadOptions) {
    }
}
