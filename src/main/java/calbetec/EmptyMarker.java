/*
 * Marker interface that declares no members.
 */
package calbetec;

public interface EmptyMarker {
}
