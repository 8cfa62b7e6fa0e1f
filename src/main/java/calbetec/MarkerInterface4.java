/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package calbetec;

public interface MarkerInterface4 {
}
