/*
 * Empty interface: implementing it adds a type but no methods.
 */
package calbetec;

public interface MarkerInterface3 {
}
