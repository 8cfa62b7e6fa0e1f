// Stand-in for the unserved Pangle SDK's global holder of the application context, declared nowhere in the tree (MediaPlayerWrapper reads appContext); the SDK is never started here, so it stays unset.
package calbetec;

import android.content.Context;

public final class AppMode {
    public static Context appContext;
}
