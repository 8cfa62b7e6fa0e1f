/*
 * Empty interface with no methods, usable only as a type tag.
 */
package calbetec;

public interface Marker7 {
}
