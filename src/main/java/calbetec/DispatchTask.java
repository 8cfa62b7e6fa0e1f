/*
 * Runnable that, when run, hands the stored timestamp to one of three targets chosen by kind.
 * Kinds 0 and 1 cast the target to adview.l for b2.OooO00o or b2.OooO0O0, and any other kind calls
 * positionAdvancing on an audio EventDispatcher.
 */
package calbetec;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class DispatchTask implements java.lang.Runnable {

    public final int kind;
    public final long timestamp;
    public final Object target;

    public DispatchTask(Object object, long j, int i) {
        this.kind = i;
        this.target = object;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.b2.OooO00o((com.applovin.impl.adview.l) this.target, this.timestamp);
                return;
            case 1:
                com.applovin.impl.b2.OooO0O0((com.applovin.impl.adview.l) this.target, this.timestamp);
                return;
            default:
                ((AudioRendererEventListener.EventDispatcher) this.target).positionAdvancing(this.timestamp);
                return;
        }
    }
}
