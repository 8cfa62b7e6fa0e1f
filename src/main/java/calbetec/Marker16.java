/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package calbetec;

public interface Marker16 {
}
