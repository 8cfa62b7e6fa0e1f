package calbetec;

/**
 * Declares no members; implementing it adds no methods.
 */
public interface Marker {
}
