/*
 * Defers one of six static ExoPlayer.Builder calls on a stored Context until get is called, with
 * kind choosing which call runs and the result returned as Object.
 */
package calbetec;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public final class ContextSupplier implements Supplier {
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooOOO0(context);
            case 1:
                return ExoPlayer.Builder.OooO(context);
            case 2:
                return ExoPlayer.Builder.OooOOOo(context);
            case 3:
                return ExoPlayer.Builder.OooOO0O(context);
            case 4:
                return ExoPlayer.Builder.OooO0O0(context);
            // Kind 5, any larger kind and any negative kind all reach this branch.
            default:
                return ExoPlayer.Builder.OooOO0(context);
        }
    }
}
