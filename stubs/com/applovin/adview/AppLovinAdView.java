// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): the banner view. A real
// RelativeLayout that keeps the listeners the callers set; it shows no ad (the SDK is never started here).
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends RelativeLayout {
    private final AppLovinSdk sdk;
    private final AppLovinAdSize adSize;
    private AppLovinAdDisplayListener adDisplayListener;
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdViewEventListener adViewEventListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
        super(context);
        this.sdk = sdk;
        this.adSize = adSize;
    }

    public AppLovinAdSize getSize() { return adSize; }

    /**
     * The listeners are only stored and never called, since no ad is ever loaded, whereas the
     * SDK's view reports display and click events to them.
     */
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) { this.adDisplayListener = listener; }

    public void setAdClickListener(AppLovinAdClickListener listener) { this.adClickListener = listener; }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) { this.adViewEventListener = listener; }
}
