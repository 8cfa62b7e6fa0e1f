/*
 * A Runnable that, when run, hands the stored SDK object and initialization listener to one of two
 * static methods of k, picked by kind.
 */
package calbetec;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.k sdk;
    public final AppLovinSdk.SdkInitializationListener initListener;

    public SdkInitTask(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener initListener, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                com.applovin.impl.sdk.k.OooO00o(this.sdk, this.initListener);
                break;
            case 1:
            // Kind 1 and every unrecognized kind share this call, so only 0 selects OooO00o.
            default:
                com.applovin.impl.sdk.k.OooO0oO(this.sdk, this.initListener);
        }

    }
}
