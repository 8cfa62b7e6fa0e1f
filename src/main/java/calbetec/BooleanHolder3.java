/*
 * Immutable holder for one boolean flag, fixed at construction time.
 */
package calbetec;

public final class BooleanHolder3 {
    public final boolean enabled;

    public BooleanHolder3(boolean enabled) {
        this.enabled = enabled;
    }
}
