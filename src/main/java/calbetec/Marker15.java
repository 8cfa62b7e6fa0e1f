package calbetec;

/**
 * Declares no members; implementing it adds no behavior.
 */
public interface Marker15 {
}
