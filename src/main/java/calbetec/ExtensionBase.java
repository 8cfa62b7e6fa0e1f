package calbetec;

/**
 * The supertype of ExtensionMarker; it declares no members.
 */
public interface ExtensionBase {
}
