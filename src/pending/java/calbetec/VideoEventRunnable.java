/*
 * Defers a call into an ExoPlayer video EventDispatcher that carries a renderer index and an
 * elapsed time in milliseconds. The constructor used sets kind, and run() picks one of two static
 * dispatcher methods from it.
 */
package calbetec;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    /** Selects which dispatcher call {@link #run()} makes. */
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int rendererIndex;
    public final long elapsedMs;

    /**
     * The (int, long) parameter order selects kind 0 and the (long, int) overload below selects
     * kind 1, so swapping the argument order changes which call runs.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int rendererIndex, long elapsedMs) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.rendererIndex = rendererIndex;
        this.elapsedMs = elapsedMs;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long elapsedMs, int rendererIndex) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.elapsedMs = elapsedMs;
        this.rendererIndex = rendererIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.OooO00o(this.dispatcher, this.rendererIndex, this.elapsedMs);
                return;
            default:
                // Both branches pass the dispatcher, then rendererIndex, then elapsedMs.
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                VideoRendererEventListener.EventDispatcher.OooO0o0(eventDispatcher, this.rendererIndex, this.elapsedMs);
                return;
        }
    }
}
