/*
 * Runnable that, when run, passes a stored EventDispatcher and DecoderCounters to one of two
 * static EventDispatcher methods, chosen by kind.
 */
package calbetec;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable2 implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher target;
    public final DecoderCounters argument;

    public VideoEventRunnable2(final VideoRendererEventListener.EventDispatcher target, final DecoderCounters argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first method; any other value, not only 1, selects the second.
        switch (this.kind) {
            case 0: {
                VideoRendererEventListener.EventDispatcher.OooO0OO(this.target, this.argument);
                break;
            }
            default: {
                VideoRendererEventListener.EventDispatcher.OooO0oO(this.target, this.argument);
                break;
            }
        }
    }
}
