/*
 * Enumerates five restriction level constants; their ordinals follow declaration order.
 */
package calbetec;

public enum RestrictionLevel {
   UNRESTRICTED,
   CONSTANT,
   SLACK,
   ERROR,
   UNKNOWN
}
