/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package calbetec;

public interface EmptyMarker7 {
}
