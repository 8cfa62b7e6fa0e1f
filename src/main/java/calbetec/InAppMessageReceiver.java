/*
 * ResultReceiver that passes each result Bundle through zzc.zzj and hands the returned response to
 * the stored InAppMessageResponseListener, with callbacks run on the Handler given to the
 * constructor.
 */
package calbetec;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.google.android.gms.internal.play_billing.zzc;

public final class InAppMessageReceiver extends ResultReceiver {
    public final InAppMessageResponseListener listener;


    public InAppMessageReceiver(com.android.billingclient.api.BillingClient billingClient, Handler handler, InAppMessageResponseListener inAppMessageResponseListener) {
        super(handler);
        this.listener = inAppMessageResponseListener;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // The listener receives whatever zzc.zzj derives from the bundle together with the literal
        // "BillingClient"; the result code does not feed into it.
        this.listener.onInAppMessageResponse(zzc.zzj(bundle, "BillingClient"));
    }
}
