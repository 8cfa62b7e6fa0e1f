/*
 * An implementation of Marker that adds no fields or methods.
 */
package calbetec;

public final class NoOpImpl implements Marker {
}
