/*
 * Abstract class with no members, usable only as a supertype.
 */
package calbetec;

public abstract class EmptyBase {}
