/*
 * Defers a static ExoPlayer.Builder call on a stored TrackSelector until get is called. Kind 0
 * picks one method and every other kind picks the second.
 */
package calbetec;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class TrackSelectorSupplier implements Supplier {
    public final int kind;
    public final TrackSelector selector;

    public TrackSelectorSupplier(TrackSelector trackSelector, int kind) {
        this.kind = kind;
        this.selector = trackSelector;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooO0Oo(selector);
            default:
                return ExoPlayer.Builder.OooOOO(selector);
        }
    }
}
