/*
 * Empty interface with no methods, implemented as a type tag.
 */
package calbetec;

public interface TagInterface2 {
}
