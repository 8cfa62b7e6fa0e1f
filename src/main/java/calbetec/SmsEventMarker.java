/*
 * Declares an empty interface, so implementing it adds a type but no methods to satisfy.
 */
package calbetec;

public interface SmsEventMarker {
}
