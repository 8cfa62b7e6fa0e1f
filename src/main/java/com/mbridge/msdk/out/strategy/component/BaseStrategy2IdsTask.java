/*
 * Wraps a call on a BaseComponentStrategy$2 and its MBridgeIds as a Runnable. The opcode set in
 * the constructor decides in run which of six static methods gets the pair. The same number
 * selects a differently named method here than in BaseStrategy1IdsTask: for example, 0 calls
 * OooO0o here, not OooO0oo.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class BaseStrategy2IdsTask implements Runnable {
    public final int opCode;
    public final BaseComponentStrategy$2 strategy;
    public final MBridgeIds ids;

    public BaseStrategy2IdsTask(BaseComponentStrategy$2 baseComponentStrategy$2, MBridgeIds mBridgeIds, int n) {
        this.opCode = n;
        this.strategy = baseComponentStrategy$2;
        this.ids = mBridgeIds;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                BaseComponentStrategy$2.OooO0o(this.strategy, this.ids);
                return;
            }
            case 1: {
                BaseComponentStrategy$2.OooO0oO(this.strategy, this.ids);
                return;
            }
            case 2: {
                BaseComponentStrategy$2.OooO0o0(this.strategy, this.ids);
                return;
            }
            case 3: {
                BaseComponentStrategy$2.OooO00o(this.strategy, this.ids);
                return;
            }
            case 4: {
                BaseComponentStrategy$2.OooO(this.strategy, this.ids);
                return;
            }
        }
        // This is the default for any opcode outside 0 to 4, such as 7.
        BaseComponentStrategy$2.OooO0O0(this.strategy, this.ids);
    }
}
