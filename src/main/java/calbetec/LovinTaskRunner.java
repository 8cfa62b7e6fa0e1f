/*
 * Runnable that, when run, calls one static method of l4 on the stored target, chosen by taskId.
 */
package calbetec;

import com.applovin.impl.l4;

public final class LovinTaskRunner implements Runnable {
    public final int taskId;
    public final l4 target;

    /**
     * Note the argument order: target first, then the selector.
     */
    public LovinTaskRunner(l4 target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Ids 0 to 9 each select a distinct method, and any other value, including negatives,
        // falls to OooO0oo, so there are eleven possible calls; for example taskId 4 calls
        // OooOOO0.
        switch (taskId) {
            case 0:
                l4.OooOOO(this.target);
                break;
            case 1:
                l4.OooOOOo(this.target);
                break;
            case 2:
                l4.OooOO0O(this.target);
                break;
            case 3:
                l4.OooO(this.target);
                break;
            case 4:
                l4.OooOOO0(this.target);
                break;
            case 5:
                l4.OooOO0o(this.target);
                break;
            case 6:
                l4.OooOOo0(this.target);
                break;
            case 7:
                l4.OooOOo(this.target);
                break;
            case 8:
                l4.OooOOoo(this.target);
                break;
            case 9:
                l4.OooOOOO(this.target);
                break;
            default:
                l4.OooO0oo(this.target);
                break;
        }
    }
}
