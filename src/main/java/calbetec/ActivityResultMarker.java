/*
 * Declares an empty interface that types implement to mark themselves.
 */
package calbetec;

public interface ActivityResultMarker {
}
