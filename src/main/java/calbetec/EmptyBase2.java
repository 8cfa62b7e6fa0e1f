/*
 * Abstract class with no members; it serves only as a common supertype.
 */
package calbetec;

public abstract class EmptyBase2 {
}
