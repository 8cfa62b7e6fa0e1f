package calbetec;

/**
 * Represents the format of an ad.
 */
public enum AdFormat2 {
  /**
   * Declaration order fixes the ordinals, so reordering these constants changes every ordinal.
   */
  UNSPECIFIED,
  INTERSTITIAL,
  REWARDED,
  BANNER
}
