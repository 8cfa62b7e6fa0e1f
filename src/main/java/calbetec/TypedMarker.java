/*
 * Marker subinterface that declares no members of its own.
 */
package calbetec;

public interface TypedMarker extends Marker {
}
