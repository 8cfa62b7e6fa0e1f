// Stand-in for kotlin-reflect's internal TypeAttributes under the copies' name Attributes.
package calbetec;

public final class Attributes {
    public static Object Companion;
    public static Attributes EMPTY;
}
