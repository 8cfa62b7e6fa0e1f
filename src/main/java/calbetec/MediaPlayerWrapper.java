/*
 * Wraps one android.media.MediaPlayer, sets it up and routes all of its callbacks through one
 * shared listener. The constructor creates the player, gives it a subtitle controller by
 * reflection on releases before API 28, selects the music audio stream and registers the listener
 * for seven callback kinds. Callers then load media with setDataSource and move playback with
 * seekTo. clearListeners drops the wrapper's own callback fields but leaves the player registered
 * to the shared listener. The output surface is released explicitly or during finalization.
 */
package calbetec;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A wrapper around {@code android.media.MediaPlayer}
 */
public final class MediaPlayerWrapper implements MarkerInterfaceB {

    public final MediaPlayer player;
    /**
     * Used only while the player is being created.
     */
    public final Object lock = new Object();

    /**
     * A single object registered for every MediaPlayer callback kind, so attachListeners needs
     * just this one instance.
     */
    public final WeakPlayerListener playerListener;
    public volatile boolean released;
    /**
     * Only releaseSurface reads and clears it, and it runs again during finalization.
     */
    public Surface surface;
    public boolean subtitlesEnabled = false;
    public TimedTextSource timedTextSource;

    public ResultCallback3 eventListener;

    public BufferingUpdateListener errorListener;

    public ResultListener subtitleListener;

    public ResultCallback4 infoListener;

    public LayoutListener bufferListener;

    public SelectionFilter seekListener;

    public InfoCallback completionListener;


    /**
     * Instantiates a new instance
     */
    public MediaPlayerWrapper() {
        synchronized (lock) {
            player = new MediaPlayer();
        }

        // Before API 28, give the player a subtitle controller whose handler is set, via reflection.
        if (Build.VERSION.SDK_INT < 28) {
            try {
                final Context context = AppMode.appContext;
                final Class<?> MediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
                final Class<?> SubtitleControllerClass = Class.forName("android.media.SubtitleController");
                final Class<?> AnchorClass = Class.forName("android.media.SubtitleController$Anchor");
                final Class<?> ListenerClass = Class.forName("android.media.SubtitleController$Listener");
                final Constructor<?> constructor = SubtitleControllerClass.getConstructor(new Class[] {Context.class, MediaTimeProviderClass, ListenerClass});
                // The time provider and controller listener are passed as null; only the handler
                // is supplied afterwards.
                final Object subtitleController = constructor.newInstance(new Object[] {context, null, null});
                final Field mHandler = SubtitleControllerClass.getDeclaredField("mHandler");
                mHandler.setAccessible(true);
                // The field's accessible flag is reset whether the assignment succeeds or throws,
                // and the error is then passed on.
                try {
                    mHandler.set(subtitleController, new Handler());
                } catch (final Throwable e5) {
                    mHandler.setAccessible(false);
                    throw e5;
                }
                mHandler.setAccessible(false);
                final Method setSubtitleAnchor = player.getClass().getMethod("setSubtitleAnchor", SubtitleControllerClass, AnchorClass);
                // A null anchor is passed along with the controller.
                setSubtitleAnchor.invoke(player, subtitleController, null);
            } catch (final Throwable e2) {}
        }

        try {
            // 3 is AudioManager.STREAM_MUSIC; a failure is ignored and the player keeps its
            // default stream.
            player.setAudioStreamType(3);
        } catch (Throwable e3) {}

        // The listener is built from this wrapper before attachListeners, which needs it non-null.
        playerListener = new WeakPlayerListener(this);
        attachListeners();
    }

    public final void seekTo(long l, int n) {
        // Modes 0 to 3 are the MediaPlayer seek modes (previous sync, next sync, closest sync,
        // closest); any other n uses the plain seek. The position is cast to int first, so values
        // above Integer.MAX_VALUE milliseconds wrap around.
        switch (n) {
            case 3: {
                player.seekTo((int)l, 3);
                break;
            }
            case 2: {
                player.seekTo((int)l, 2);
                break;
            }
            case 1: {
                player.seekTo((int)l, 1);
                break;
            }
            case 0: {
                player.seekTo((int)l, 0);
                break;
            }
            default: {
                player.seekTo((int)l);
                break;
            }
        }
    }

    public final void setDataSource(final String s) throws IOException {
        final Uri parse = Uri.parse(s);
        final String scheme = parse.getScheme();
        if (!TextUtils.isEmpty((CharSequence)scheme) && scheme.equalsIgnoreCase("file")) {
            player.setDataSource(parse.getPath());
        }
        else {
            player.setDataSource(s);
        }
    }

    /**
     * Only the wrapper's fields are cleared; the player keeps the shared listener registered, and
     * its events then reach no callback.
     */
    public final void clearListeners() {
        eventListener = null;
        errorListener = null;
        subtitleListener = null;
        infoListener = null;
        bufferListener = null;
        seekListener = null;
        completionListener = null;
    }

    public final void attachListeners() {
        // The same listener object is registered for all seven callback kinds, so calling this
        // again only re-registers it.
        player.setOnPreparedListener((MediaPlayer.OnPreparedListener)playerListener);
        player.setOnBufferingUpdateListener((MediaPlayer.OnBufferingUpdateListener)playerListener);
        player.setOnCompletionListener((MediaPlayer.OnCompletionListener)playerListener);
        player.setOnSeekCompleteListener((MediaPlayer.OnSeekCompleteListener)playerListener);
        player.setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener)playerListener);
        player.setOnErrorListener((MediaPlayer.OnErrorListener)playerListener);
        player.setOnInfoListener((MediaPlayer.OnInfoListener)playerListener);
    }

    public final void releaseSurface() {
        // Errors from releasing are swallowed, so this can run during finalization without
        // throwing.
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable t) {}
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        this.releaseSurface();
    }
}
