/*
 * Empty marker interface; it declares no methods for implementers.
 */
package calbetec;

public interface Marker3 {
}
