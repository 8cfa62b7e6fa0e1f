/*
 * Two distinct shared instances with no fields of their own.
 */
package calbetec;

public final class SentinelMarker extends SentinelBase {
    public static final SentinelMarker PRIMARY = new SentinelMarker();
    public static final SentinelMarker SECONDARY = new SentinelMarker();
}
