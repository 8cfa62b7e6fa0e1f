/*
 * Empty interface; implementing it adds no methods or behaviour.
 */
package calbetec;

public interface TagInterface {}
