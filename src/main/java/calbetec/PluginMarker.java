/*
 * Marker interface that adds no members to BaseMarker.
 */
package calbetec;

public interface PluginMarker extends BaseMarker {
}
