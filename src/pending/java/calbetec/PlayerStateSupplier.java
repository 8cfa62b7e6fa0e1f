/*
 * Binds a player state and a play-when-ready flag to one of four SimpleBasePlayer static methods,
 * chosen by type. Each get call runs the chosen method and returns its result.
 */
package calbetec;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier {
    public final int type;
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int type) {
        this.type = type;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.Oooo0oo(this.state, this.playWhenReady);
            case 1:
                return SimpleBasePlayer.OooOoOO(this.state, this.playWhenReady);
            case 2:
                return SimpleBasePlayer.OooO0o0(this.state, this.playWhenReady);
            // Any type other than 0, 1 or 2, including a negative one, takes this branch.
            default:
                return SimpleBasePlayer.Oooo00O(this.state, this.playWhenReady);
        }
    }
}
