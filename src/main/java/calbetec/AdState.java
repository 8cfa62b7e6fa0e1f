/*
 * The three states an ad can be in: idle, visible or not visible.
 */
package calbetec;

public enum AdState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
