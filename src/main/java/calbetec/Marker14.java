/*
 * Declares no methods, so implementing it only tags a type.
 */
package calbetec;

public interface Marker14 {
}
