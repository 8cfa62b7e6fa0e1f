/*
 * Runnable that hands a listener and a string to one of two static methods on t2 when run. Kind 0
 * selects the first method and any other value selects the second.
 */
package calbetec;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {

    /**
     * Set once in the constructor, so every run of one instance makes the same call.
     */
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String value;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.kind = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.t2.OooOo0O(this.listener, this.value);
                break;
            default:
                com.applovin.impl.t2.OooOo0o(this.listener, this.value);
                break;
        }
    }
}
