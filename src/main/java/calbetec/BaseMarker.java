package calbetec;

/**
 * Empty abstract base with no members of its own.
 */
public abstract class BaseMarker {
}
