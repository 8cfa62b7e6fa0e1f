/*
 * Empty final class with no fields or methods; it holds no state.
 */
package calbetec;

public final class PlaceholderHolder {
}
