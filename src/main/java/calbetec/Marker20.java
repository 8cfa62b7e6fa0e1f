/*
 * Empty interface with no members, so implementing it only adds a type.
 */
package calbetec;

public interface Marker20 {
}
