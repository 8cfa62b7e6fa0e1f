// Stand-in for the unserved Google Mobile Ads SDK: its internal service holder (R8 name zzt); callers read
// only the clock, zzk(), which is the served play-services-basement DefaultClock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private zzt() {}

    public static Clock zzk() {
        return DefaultClock.getInstance();
    }
}
