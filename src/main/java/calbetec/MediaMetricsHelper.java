/*
 * Static helpers that each set one field on an Android media metrics builder. Two return the
 * PlaybackMetrics builder after setting the player name or version from fixed strings. The rest
 * write track format details, change reason or on/off state into a TrackChangeEvent builder. The
 * android.media.metrics classes exist only on API level 31 and later, so callers must check the
 * platform version before calling any of these methods.
 */
package calbetec;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsHelper {
   /**
    * Returns the same builder so calls can be chained.
    */
   public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
      return builder.setPlayerName("ExoPlayerLib");
   }

   public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
      return builder.setPlayerVersion("2.19.1");
   }

   public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
      builder.setAudioSampleRate(sampleRate);
   }

   public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
      builder.setChannelCount(channelCount);
   }

   public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
      builder.setVideoFrameRate(frameRate);
   }

   public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
      builder.setLanguage(language);
   }

   public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
      builder.setLanguageRegion(languageRegion);
   }

   public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }

   public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
      builder.setHeight(height);
   }

   public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

   public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

   public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
      builder.setTrackChangeReason(reason);
   }

   /**
    * 1 and 0 are TrackChangeEvent.TRACK_STATE_ON and TRACK_STATE_OFF.
    */
   public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
      builder.setTrackState(1);
   }

   public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
      builder.setTrackState(0);
   }
}
