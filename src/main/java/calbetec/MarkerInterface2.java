package calbetec;

/**
 * Declares no members; it only adds a distinct type on top of BaseMarker.
 */
public interface MarkerInterface2 {
}
