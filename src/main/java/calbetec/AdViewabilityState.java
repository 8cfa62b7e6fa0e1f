/*
 * Viewability states tracked by WebAdSession, which starts and resets sessions at AD_STATE_IDLE.
 */
package calbetec;

public enum AdViewabilityState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
