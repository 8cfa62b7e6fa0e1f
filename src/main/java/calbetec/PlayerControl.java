/*
 * Declares the contract for a media player. It covers configuring the player through options, a
 * data source and a surface, and controlling playback with prepare, start, pause, stop and seekTo.
 * It also covers release and queries for state, video size, duration, tracks, and the current and
 * buffered positions.
 */
package calbetec;

import android.graphics.SurfaceTexture;

public interface PlayerControl {
    void setOption(boolean enabled, String value);

    void setDataSource(MediaSource source);

    void setSurface(SurfaceTexture surfaceTexture);

    boolean setVolume(float volume);

    void prepare();

    void start();

    void pause();

    void stop();

    void seekTo(long position);

    void release();

    boolean isPlaying();

    boolean isBuffering();

    boolean isLooping();

    boolean setFrameSink(FrameSink sink);

    int getVideoWidth();

    int getVideoHeight();

    long getDuration();

    VideoTrack getVideoTrack();

    SubtitleTrack getSubtitleTrack();

    long getCurrentPosition();

    long getBufferedPosition();
}
