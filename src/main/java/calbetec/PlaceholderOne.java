/*
 * Empty final class with no fields, constructors or methods.
 */
package calbetec;

public final class PlaceholderOne {
}
