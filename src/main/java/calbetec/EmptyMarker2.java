/*
 * Empty final class that implements Marker and adds no members.
 */
package calbetec;

public final class EmptyMarker2 implements Marker {
}
