/*
 * Lists three playback states: none, play and resume.
 */
package calbetec;

public enum PlaybackState {
    NONE,
    PLAY,
    RESUME
}
