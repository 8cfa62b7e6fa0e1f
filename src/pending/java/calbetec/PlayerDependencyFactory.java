/*
 * Supplier whose kind, fixed at construction, picks what get produces: kinds 0 and 1 return the
 * results of static ExoPlayer helpers, and any other kind builds a DefaultLoadControl.
 */
package calbetec;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;

public final class PlayerDependencyFactory implements Supplier {
    public final int kind;

    public PlayerDependencyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.OooO0O0();
            case 1:
                return DefaultPlaybackSessionManager.OooO00o();
            // For example, new PlayerDependencyFactory(5).get() lands here and returns a new
            // DefaultLoadControl on every call.
            default:
                return new DefaultLoadControl();
        }
    }
}
