package calbetec;

/**
 * Empty marker type that gives implementers no members to provide.
 */
public interface Marker {
}
