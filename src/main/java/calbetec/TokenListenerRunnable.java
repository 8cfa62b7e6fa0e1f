/*
 * Runnable that passes its stored token listener to one of three static helpers, chosen by the id
 * fixed at construction, so the call can be posted as a plain task.
 */
package calbetec;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class TokenListenerRunnable implements Runnable {

    public final int id;
    public final IUnityAdsTokenListener tokenListener;

    public TokenListenerRunnable(IUnityAdsTokenListener tokenListener, int id) {
        this.id = id;
        this.tokenListener = tokenListener;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 go to UnityAds helpers; any other id reaches the implementation helper.
        int i = this.id;
        switch (i) {
            case 0:
                IUnityAdsTokenListener tokenListener = this.tokenListener;
                UnityAds.OooO0oO(tokenListener);
                return;
            case 1:
                IUnityAdsTokenListener tokenListener2 = this.tokenListener;
                UnityAds.OooO0Oo(tokenListener2);
                return;
            default:
                UnityAdsImplementation.OooO0O0(this.tokenListener);
                return;
        }
    }
}
