/*
 * Single-method interface that yields an untyped object on each get call.
 */
package calbetec;

public interface Supplier {
    Object get();
}
