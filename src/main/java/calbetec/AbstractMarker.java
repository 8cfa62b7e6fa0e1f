package calbetec;

/**
 * Declares no members; subclasses inherit nothing from it.
 * Empty base that adds nothing to Marker; subclasses supply every method.
 */
public abstract class AbstractMarker implements Marker{
}
