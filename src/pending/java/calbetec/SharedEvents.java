/*
 * Marker interface that joins ValueProvider and EventSource without adding members.
 */
package calbetec;

public interface SharedEvents extends ValueProvider, EventSource {
}
