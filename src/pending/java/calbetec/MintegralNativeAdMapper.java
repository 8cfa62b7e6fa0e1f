/*
 * Native ad mapper that hands views to an MBNativeHandler: trackViews registers the container with
 * the clickable views, minus those under keys "3011" and "3012", and untrackView unregisters using
 * the clickable views collected from the given view. Both leave the handler untouched while
 * nativeHandler is null, and trackViews also makes this mapper the listener of at most one
 * MBMediaView.
 */
package calbetec;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MintegralNativeAdMapper extends NativeAdMapperBase {
    public MBNativeHandler nativeHandler;

    public MintegralNativeAdMapper(MediationNativeAdConfiguration adConfiguration, MediationAdLoadCallback callback) {
        super(adConfiguration, callback);
    }

    @Override
    public final void trackViews(View containerView, Map clickableViews, Map nonClickableViews) {
        // Copying first keeps the caller's clickableViews map unchanged when the two keys are
        // removed.
        Map<String, View> bttMap = new HashMap(clickableViews);
        bttMap.remove("3011");
        bttMap.remove("3012");
        // The list follows HashMap iteration order, so which MediaView counts as first does not
        // depend on the order of the caller's map.
        List<View> clickViews = new ArrayList<>(bttMap.values());

        // Only the first MediaView gets the listener attached to its MBMediaView child
        for (int i = 0; i < clickViews.size(); i++) {
            View clickView = clickViews.get(i);
            if (!(clickView instanceof MediaView)) {
                continue;
            }

            MediaView mediaView = (MediaView) clickView;
            for (int j = 0; j < mediaView.getChildCount(); j++) {
                View mbView = mediaView.getChildAt(j);
                if (mbView instanceof MBMediaView) {
                    ((MBMediaView) mbView).setOnMediaViewListener(this);
                    break;
                }
            }
            // This break runs even when the MediaView holds no MBMediaView child, so no later
            // MediaView is searched.
            break;
        }

        if (nativeHandler != null) {
            nativeHandler.registerView(containerView, clickViews, adData);
        }
    }

    @Override
    public final void untrackView(View view) {
        if (nativeHandler != null) {
            Map<String, View> clickableViews = NativeAdMapperBase.collectClickableViews(view);
            nativeHandler.unregisterView(view, clickableViews, adData);
        }
    }
}
