package calbetec;

/**
 * Marker interface with no members; it only adds a type to BaseMarker.
 */
public interface ReadOnlyMarker extends BaseMarker {
}
