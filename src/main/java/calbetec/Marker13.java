/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package calbetec;

public interface Marker13 {
}
