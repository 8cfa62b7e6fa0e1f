/*
 * Mediation adapter for app-open ads that shows a loaded splash ad inside the activity's content
 * view. The loaded handler comes from the inherited splashAdHolder.
 */
package calbetec;

import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.mbridge.msdk.out.MBSplashHandler;

public final class SplashAdAdapter extends MediationAdBase {

    public SplashAdAdapter(
        MediationAdLoadCallback mediationAdLoadCallback,
        MediationAppOpenAdConfiguration loadOptions) {
        super(mediationAdLoadCallback, loadOptions);
    }

    @Override
    public final void showAd(Context context) {
        // The context passed in must be an Activity, or this throws ClassCastException.
        Activity activity = (Activity) context;
        SplashAdHolder splashAdHolder = super.splashAdHolder;
        if (splashAdHolder != null) {
            // The new layout is added as the last child of android.R.id.content, so it draws above
            // the existing content.
            ViewGroup view = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            RelativeLayout layout = new RelativeLayout(activity);
            view.addView(layout);
            SplashAdHolder holder = splashAdHolder;
            MBSplashHandler handler = (MBSplashHandler) holder.splashHandler;
            if (handler != null) {
                handler.show(layout);
            }
        }
    }
}
