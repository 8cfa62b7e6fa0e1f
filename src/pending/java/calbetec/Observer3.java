package calbetec;

/**
 * Declares no members of its own; it only extends ObserverBase.
 */
public interface Observer3 extends ObserverBase {
}
