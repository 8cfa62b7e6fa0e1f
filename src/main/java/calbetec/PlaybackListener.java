/*
 * Callbacks for playback start, pause, stop, completion and progress.
 */
package calbetec;

public interface PlaybackListener {
    void onComplete();

    void onPause();

    void onPlay();

    void onProgress(long progress, long duration);

    void onStop();
}
