/*
 * Declares an empty abstract class with no members of its own.
 */
package calbetec;

public abstract class AbstractBase5 {}
