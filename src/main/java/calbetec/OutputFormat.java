/*
 * Plain enum of three constants with no fields or methods.
 */
package calbetec;

public enum OutputFormat {
   PRETTY,
   DEBUG,
   NONE;
}
