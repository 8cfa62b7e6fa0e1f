/*
 * Declares an empty marker interface with no methods of its own.
 */
package calbetec;

public interface Extension {}
