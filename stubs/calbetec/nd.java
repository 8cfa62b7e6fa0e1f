// Stands for kotlin.Pair (R8 name), with its two values as MapHelpersKt's copy reads them.
package calbetec;

/**
 * Equality is by identity here; kotlin.Pair compares both values.
 */
public final class nd {
    public final Object OooOOo0;
    public final Object OooOOo;

    public nd(Object first, Object second) {
        this.OooOOo0 = first;
        this.OooOOo = second;
    }
}
