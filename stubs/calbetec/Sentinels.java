// Stands for Moshi's Kotlin adapter's ABSENT_VALUE: the marker of a parameter that no JSON value set.
package calbetec;

public final class Sentinels {
    public static final Object ABSENT = new Object();
}
