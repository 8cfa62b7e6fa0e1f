/*
 * Holds one shared Placeholder, created once from five empty-string arguments.
 */
package calbetec;

public abstract class EmptyHolder2 {
    public static final Placeholder EMPTY = Placeholder.create("", "", "", "", "");
}
