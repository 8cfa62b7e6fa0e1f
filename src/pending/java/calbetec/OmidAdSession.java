/*
 * The base type for a measurement ad session. The static factory refuses to create a session until
 * the SDK's activated flag is set. Subclasses supply start, finish and stop, plus registering ad
 * views with a role and unregistering them.
 */
package calbetec;

import android.view.View;

public abstract class OmidAdSession {
    public static ActivityRecord createSession(FetchParams fetchParams, AdSession vendors) {
        if (!ArrayHelper.sdk.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new ActivityRecord(fetchParams, vendors);
    }

    public abstract void start();

    public abstract void finish();

    public abstract void stop();

    public abstract void registerAdView(View adView, AdViewRole friendlyObstructionPurpose);

    public abstract void unregisterAdView(View adView);
}
