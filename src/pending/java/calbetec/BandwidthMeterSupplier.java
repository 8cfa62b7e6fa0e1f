/*
 * Defers a static ExoPlayer.Builder call on a stored BandwidthMeter until get is called. Kind 0
 * picks one method, any other kind the second, and the result is returned as an untyped Object.
 */
package calbetec;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterSupplier implements Supplier {
    public final int kind;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooOOoo(meter);
            default:
                return ExoPlayer.Builder.OooOOOO(meter);
        }
    }
}
