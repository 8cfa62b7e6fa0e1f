/*
 * A Runnable that passes its stored target to one of three static e1 methods: action 0 picks the
 * first, action 1 the second, and any other value the third.
 */
package calbetec;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final com.applovin.impl.e1 target;

    public DispatchRunnable2(com.applovin.impl.e1 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.e1.OooO00o(this.target);
                break;
            case 1:
                com.applovin.impl.e1.OooO0o0(this.target);
                break;
            default:
                com.applovin.impl.e1.OooO0OO(this.target);
                break;
        }
    }
}
