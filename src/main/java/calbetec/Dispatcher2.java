/*
 * Runnable that, when run, hands its stored f4 target to one of three static f4 methods, chosen by
 * the integer fixed at construction.
 */
package calbetec;

public final class Dispatcher2 implements Runnable {
    public final int switchingField;
    public final com.applovin.impl.f4 target;

    public Dispatcher2(final com.applovin.impl.f4 target, final int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases; any other value, negative ones included, takes the
        // default branch.
        switch (this.switchingField) {
            case 0: {
                com.applovin.impl.f4.OooO00o(this.target);
                break;
            }
            case 1: {
                com.applovin.impl.f4.OooO0oO(this.target);
                break;
            }
            default: {
                com.applovin.impl.f4.OooO0OO(this.target);
                break;
            }
        }
    }
}
