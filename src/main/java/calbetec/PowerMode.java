/*
 * Two-value enum distinguishing a low-power setting from a high-speed one.
 */
package calbetec;

public enum PowerMode {
  LOW_POWER, HIGH_SPEED;
}
