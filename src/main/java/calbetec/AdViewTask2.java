/*
 * Runs one static routine of class a against the stored view when executed. The opcode fixed at
 * construction picks the routine: 0 through 4 each map to their own call, and any other value
 * takes the default branch.
 */
package calbetec;

import com.applovin.impl.adview.a;

// Runs one of several ad view actions, selected by opcode
public final class AdViewTask2 implements Runnable {
    public final int opcode;
    public final a adView;

    @Override
    public void run() {
        switch (opcode) {
            case 0:
            a.OooO0Oo(adView);
            break;
            case 1:
            a.OooO(adView);
            break;
            case 2:
            a.OooO0o(adView);
            break;
            case 3:
            a.OooOOO0(adView);
            break;
            case 4:
            a.OooO0OO(adView);
            break;
            default:
            a.OooO0o0(adView);
            break;
        }
    }

    public AdViewTask2(a aVar, int i) {
        this.opcode = i;
        this.adView = aVar;
    }


}
