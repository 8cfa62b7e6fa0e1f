/*
 * Runnable that carries a decoder-initialized event, the decoder name and two timings, and
 * forwards them to an ExoPlayer audio or video event dispatcher chosen by type.
 */
package calbetec;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RendererEventDispatchTask implements Runnable {

    public final Object dispatcher;

    public final String decoderName;

    public final long initializedTimestampMs;

    public final long initializationDurationMs;

    // 0 targets an audio dispatcher, other values a video dispatcher.
    public final int type;

    public RendererEventDispatchTask(Object obj, String str, long j, long j2, int i) {
        this.type = i;
        // Kept as Object; run casts it to the dispatcher type, so a mismatch with type throws
        // ClassCastException.
        this.dispatcher = obj;
        this.decoderName = str;
        this.initializedTimestampMs = j;
        this.initializationDurationMs = j2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The stored name and both timings pass on unchanged.
                AudioRendererEventListener.EventDispatcher.dispatchDecoderInitialized((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.dispatchDecoderInitialized((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
        }
    }
}
