/*
 * Declares three constants in ordinal order: AUTOMATIC, ENABLED, DISABLED.
 */
package calbetec;

public enum PreferenceMode {
  AUTOMATIC,
  ENABLED,
  DISABLED
}
