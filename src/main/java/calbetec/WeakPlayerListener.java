/*
 * Registers as every MediaPlayer callback type at once and relays each event to a listener field
 * on a MediaPlayerWrapper, which it holds only through a WeakReference. Each handler first
 * dereferences the wrapper; if the wrapper has been collected or the chosen field is null, the
 * event is dropped. Every handler catches Throwable, so a failing listener never propagates into
 * the media framework. The raw MediaPlayer argument is ignored, and listeners receive the wrapper
 * instead.
 */
package calbetec;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class WeakPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Weak so the platform player holding this listener does not keep the wrapper reachable; get()
     * returns null once the wrapper is collected.
     */
    public final WeakReference playerRef;

    public WeakPlayerListener(MediaPlayerWrapper player) {
        this.playerRef = new WeakReference(player);
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper != null) {
                // Buffering updates go to the field named errorListener, with percent forwarded
                // unchanged.
                BufferingUpdateListener bufferListener = mediaPlayerWrapper.errorListener;
                if (bufferListener != null) {
                    bufferListener.onBufferingUpdate(mediaPlayerWrapper, percent);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper != null) {
                // Completion is delivered through the subtitleListener field.
                ResultListener searchListener = mediaPlayerWrapper.subtitleListener;
                if (searchListener != null) {
                    searchListener.deliver(mediaPlayerWrapper);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Stays false when no listener answers; on the platform, an unhandled error is followed by
        // an OnCompletion callback.
        boolean handled = false;
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper == null) {
                return false;
            }
            // The inner catch keeps the current handled value if the listener throws; the outer
            // catch returns false if the dereference fails.
            try {
                SelectionFilter errorListener = mediaPlayerWrapper.seekListener;
                if (errorListener != null) {
                    // The field named seekListener decides whether the error counts as handled.
                    handled = errorListener.matchesItem(mediaPlayerWrapper, what, extra);
                }
            } catch (Throwable th) {
            }
            return handled;
        } catch (Throwable th2) {
            return false;
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Info events are reported unhandled unless the completionListener field returns true.
        boolean handled = false;
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper == null) {
                return false;
            }
            try {
                InfoCallback completionListener = mediaPlayerWrapper.completionListener;
                if (completionListener != null) {
                    handled = completionListener.onInfo(mediaPlayerWrapper, what, extra);
                }
            } catch (Throwable th) {
            }
            return handled;
        } catch (Throwable th2) {
            return false;
        }
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper != null) {
                // Prepared events go to the eventListener field.
                ResultCallback3 eventListener = mediaPlayerWrapper.eventListener;
                if (eventListener != null) {
                    eventListener.onResult(mediaPlayerWrapper);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper != null) {
                // Seek completion is passed to the infoListener field through its bob method.
                ResultCallback4 infoListener = mediaPlayerWrapper.infoListener;
                if (infoListener != null) {
                    infoListener.bob(mediaPlayerWrapper);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.playerRef.get();
            if (mediaPlayerWrapper != null) {
                LayoutListener searchRowListener = mediaPlayerWrapper.bufferListener;
                if (searchRowListener != null) {
                    // Width and height pass through unchanged; the last two arguments are always
                    // the constants 1 and 1.
                    searchRowListener.onLayout(mediaPlayerWrapper, width, height, 1, 1);
                }
            }
        } catch (Throwable th) {
        }
    }
}
