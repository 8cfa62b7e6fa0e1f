/*
 * Final class with no fields or methods.
 */
package calbetec;

public final class Holder {
}
