// Stand-in for the unserved Pangle SDK's global holder of the application context and its run mode, declared nowhere in the tree (MediaPlayerWrapper reads appContext, ResourceConfig reads mode: 2 prefers the remote video config); the SDK is never started here, so both stay unset.
package calbetec;

import android.content.Context;

public final class AppMode {
    public static Context appContext;
    public static int mode;
}
