/*
 * Marker type extending Kotlin's mapped marker; adds no members.
 */
package calbetec;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface BindableProperty extends KMappedMarker {
}
