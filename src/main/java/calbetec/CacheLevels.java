/*
 * Exposes two shared CacheLevel instances, built with the values 3 and 4.
 */
package calbetec;

public final class CacheLevels {
  public static final CacheLevel LEVEL_SMALL = new CacheLevel(3);
  public static final CacheLevel LEVEL_LARGE = new CacheLevel(4);
}
