/*
 * Runnable that, on run, passes its target to one of two static methods of
 * com.applovin.impl.sdk.d: type 0 picks OooO0Oo and any other value picks OooO0OO.
 */
package calbetec;

public final class AdsRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.d target;

    public AdsRunnable(com.applovin.impl.sdk.d target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.d.OooO0Oo(this.target);
                return;
            default:
                com.applovin.impl.sdk.d.OooO0OO(this.target);
                return;
        }
    }
}
