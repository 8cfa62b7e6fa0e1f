/*
 * Bundles an ad view and a task so that one of three static w1 routines runs when an executor
 * later calls run; the variant chosen at construction picks the routine.
 */
package calbetec;

public final class DeferredRunnable implements Runnable {
    public final int variant;
    public final com.applovin.impl.adview.g adView;
    public final Runnable task;

    public DeferredRunnable(com.applovin.impl.adview.g gVar, Runnable runnable, int i) {
        this.variant = i;
        this.adView = gVar;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 select specific routines; every other value, negatives included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                com.applovin.impl.w1.OooO0OO(this.adView, this.task);
                return;
            case 1:
                com.applovin.impl.w1.OooO0oO(this.adView, this.task);
                return;
            default:
                com.applovin.impl.w1.OooO0Oo(this.adView, this.task);
                return;
        }
    }
}
