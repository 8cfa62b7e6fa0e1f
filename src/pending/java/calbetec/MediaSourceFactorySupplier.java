/*
 * Defers one of four static ExoPlayer.Builder calls on a stored MediaSource.Factory until get is
 * called, with kind selecting the call and the result returned as Object.
 */
package calbetec;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int kind;
    public final MediaSource.Factory factory;

    public MediaSourceFactorySupplier(MediaSource.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooOOo(factory);
            case 1:
                return ExoPlayer.Builder.OooO0OO(factory);
            case 2:
                return ExoPlayer.Builder.OooO0o0(factory);
            // Kind 3, any larger kind and any negative kind all fall through to this call.
            default:
                return ExoPlayer.Builder.OooOO0o(factory);
        }
    }
}
