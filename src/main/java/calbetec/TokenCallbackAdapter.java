/*
 * Forwards a Unity Ads token to AdMob signal callbacks. A null token is replaced with an empty
 * string, so onSuccess always receives a non-null value. Both kind branches behave the same.
 */
package calbetec;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class TokenCallbackAdapter implements IUnityAdsTokenListener {
    public final int kind;
    public final SignalCallbacks callbacks;

    public TokenCallbackAdapter(SignalCallbacks callbacks, int i) {
        this.kind = i;
        this.callbacks = callbacks;
    }

    @Override // com.unity3d.ads.IUnityAdsTokenListener
    public final void onUnityAdsTokenReady(String str) {
        switch (this.kind) {
            case 0:
                String str2 = str;
                // onSuccess is called even when no token arrived; in that case it receives the
                // empty string.
                if (str == null) {
                    str2 = "";
                }
                this.callbacks.onSuccess(str2);
                return;
            default:
                String str22 = str;
                if (str == null) {
                    str22 = "";
                }
                this.callbacks.onSuccess(str22);
                return;
        }
    }
}
