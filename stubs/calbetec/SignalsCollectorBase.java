// Stand-in for the unserved Unity Ads' SCAR signals collector base (the copies' bucket name ColorUtils), with the two collect calls that AdMobSignalProvider implements.
package calbetec;

import android.content.Context;

public abstract class SignalsCollectorBase {
    public abstract void collectSignals(Context context, AdFormat2 adFormat, PendingCounter counter, EventLogger result);

    public abstract void collectSignalsWithType(Context context, String signalName, AdFormat2 adFormat, PendingCounter counter, EventLogger result);
}
