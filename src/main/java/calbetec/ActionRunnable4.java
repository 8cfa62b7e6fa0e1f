/*
 * Runnable that calls one of two static j4 methods with the stored target: kind 0 calls OooO00o,
 * any other kind calls OooO0O0.
 */
package calbetec;

public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final com.applovin.impl.j4 target;

    public ActionRunnable4(com.applovin.impl.j4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.j4.OooO00o(target);
                return;
            default:
                com.applovin.impl.j4.OooO0O0(target);
                return;
        }
    }
}
