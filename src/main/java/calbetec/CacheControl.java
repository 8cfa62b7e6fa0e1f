/*
 * Enum with three constants naming cache use, skipping cache lookup, or ignoring cache expiration.
 */
package calbetec;

public enum CacheControl {
  USE_CACHE,
  SKIP_CACHE_LOOKUP,
  IGNORE_CACHE_EXPIRATION
}
