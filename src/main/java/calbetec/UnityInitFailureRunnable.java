/*
 * Runnable that stores an initialization listener and a Throwable. When run, it hands both to one
 * of two UnityAds static methods, chosen by kind, so the call is deferred until run() executes.
 */
package calbetec;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitFailureRunnable implements Runnable {

    public final int kind;

    public final IUnityAdsInitializationListener unityAdsInitializationListener;

    public final Throwable throwable;

    public UnityInitFailureRunnable(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, int i) {
        this.kind = i;
        this.unityAdsInitializationListener = iUnityAdsInitializationListener;
        this.throwable = th;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                UnityAds.OooO0o(this.unityAdsInitializationListener, this.throwable);
                return;

            // Every kind other than 0 takes this branch.
            default:
                UnityAds.OooO0o0(this.unityAdsInitializationListener, this.throwable);
                return;
        }
    }
}
