/*
 * Marker interface that adds nothing to ExtensionBase.
 */
package calbetec;

public interface ExtensionMarker extends ExtensionBase {
}
