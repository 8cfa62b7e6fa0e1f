/*
 * Defers one of four static ExoPlayer.Builder calls on a stored RenderersFactory until get is
 * called, with kind selecting the call and the result returned as Object.
 */
package calbetec;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class RenderersFactorySupplier implements Supplier {
    public final int kind;
    public final RenderersFactory factory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory, int kind) {
        this.kind = kind;
        this.factory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooO0oo(factory);
            case 1:
                return ExoPlayer.Builder.OooO0o(factory);
            case 2:
                return ExoPlayer.Builder.OooOo0O(factory);
            // Kind 3, any larger kind and any negative kind all fall through to this call.
            default:
                return ExoPlayer.Builder.OooOOo0(factory);
        }
    }
}
