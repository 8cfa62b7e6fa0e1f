/*
 * Declares an empty marker interface with no methods.
 */
package calbetec;

public interface Capability {}
