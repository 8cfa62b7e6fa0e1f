/*
 * Empty abstract type with no members, usable only as a supertype.
 */
package calbetec;

public abstract class AbstractBinding {
}
