/*
 * Packages one deferred listener or event-service callback as a Runnable. The constructor captures
 * a target, two arguments, a boolean and a kind code, and run later casts them to the types that
 * kind expects and forwards all four to one static method. Callers must pair each kind with
 * matching argument types, because a mismatch surfaces only as a ClassCastException when run
 * executes.
 */
package calbetec;

import android.util.Log;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class AdCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final boolean flag;

    /**
     * Both constructors fill the same five fields and differ only in where flag sits in the
     * parameter list, so either order builds an identical task.
     */
    public AdCallbackTask(boolean flag, Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public AdCallbackTask(Object target, Object payload, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    // Runs the deferred callback selected by kind.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 is the one branch whose target is an event service rather than a
                // listener, and its extra must be a Map.
                EventServiceImpl.OooO00o((EventServiceImpl) target, (String) payload, (Map) extra, flag);
                return;
            }
            case 2: {
                com.applovin.impl.t2.Oooo0OO(flag, (MaxAdListener) target, (String) payload, (MaxError) extra);
                return;
            }
            case 3: {
                com.applovin.impl.t2.OooO0o0(flag, (MaxNativeAdListener) target, (MaxNativeAdView) payload, (MaxAd) extra);
                return;
            }
            case 4: {
                com.applovin.impl.t2.OooOOO0(flag, (MaxAdListener) target, (MaxAd) payload, (MaxError) extra);
                return;
            }
            case 5: {
                com.applovin.impl.t2.OooO0Oo(flag, (MaxNativeAdListener) target, (String) payload, (MaxError) extra);
                return;
            }
            case 6: {
                // Kind 6 expects a MaxAd in both payload and extra.
                com.applovin.impl.t2.Oooo0O0(flag, (MaxAdExpirationListener) target, (MaxAd) payload, (MaxAd) extra);
                return;
            }
            default: {
                // Every kind outside 0 and 2 to 6 lands here, including 1 and negative values, so
                // any other code is treated as a rewarded callback and needs a
                // MaxRewardedAdListener target.
                com.applovin.impl.t2.OooO0OO(flag, (MaxRewardedAdListener) target, (MaxAd) payload, (MaxReward) extra);
                return;
            }
        }
    }
}
