/*
 * Declares no members, so implementing it adds no behaviour and serves only as a type tag.
 */
package calbetec;

public interface MarkerInterfaceB {
}
