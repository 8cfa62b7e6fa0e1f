// Stand-in for the Play services registry of background observers declared nowhere in the tree (BackgroundListener reads its clock and its callbacks, under the class lock).
package calbetec;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.HashMap;
import java.util.Map;

public final class BackgroundTracker {
    public static final Clock clock = DefaultClock.getInstance();
    public static final Map<Object, BackgroundObserver> callbacks = new HashMap<>();
}
