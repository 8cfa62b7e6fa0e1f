/*
 * Forwards the outcome of an SDK initialization to a mediation InitializationCompleteCallback,
 * logging failures as a warning under the Pangle adapter's tag and passing on only the error's
 * message text.
 */
package calbetec;

import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class PangleInitListener implements SdkInitListener {
    public final InitializationCompleteCallback callback;

    public PangleInitListener(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationFailed(AdError adError) {
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        callback.onInitializationFailed(adError.getMessage());
    }

    @Override
    public final void onInitializeSuccess() {
        callback.onInitializationSucceeded();
    }
}
