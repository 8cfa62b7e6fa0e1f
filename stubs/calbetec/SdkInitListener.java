// Stand-in for the unserved GMA Pangle mediation adapter's initialization listener, declared nowhere in the tree; PangleInitListener implements it.
package calbetec;

import com.google.android.gms.ads.AdError;

public interface SdkInitListener {
    void onInitializeSuccess();

    void onInitializationFailed(AdError adError);
}
