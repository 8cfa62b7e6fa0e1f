/*
 * Single-method contract that turns one stack trace array into a filtered array.
 */
package calbetec;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] stackTraceElementArray);
}
