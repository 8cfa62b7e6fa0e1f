/*
 * Packages one deferred call on a BaseComponentStrategy$1 and its MBridgeIds as a Runnable, so the
 * call can be handed to anything that runs Runnables. The constructor fixes the opcode, and run
 * uses it to pick which static method receives the two stored values.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class BaseStrategy1IdsTask implements Runnable {
    public final int opCode;
    public final BaseComponentStrategy$1 strategy;
    public final MBridgeIds ids;

    public BaseStrategy1IdsTask(BaseComponentStrategy$1 baseComponentStrategy$1, MBridgeIds mBridgeIds, int n) {
        this.opCode = n;
        this.strategy = baseComponentStrategy$1;
        this.ids = mBridgeIds;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                BaseComponentStrategy$1.OooO0oo(this.strategy, this.ids);
                return;
            }
            case 1: {
                BaseComponentStrategy$1.OooO0O0(this.strategy, this.ids);
                return;
            }
            case 2: {
                BaseComponentStrategy$1.OooO0OO(this.strategy, this.ids);
                return;
            }
            case 3: {
                BaseComponentStrategy$1.OooO0o(this.strategy, this.ids);
                return;
            }
            case 4: {
                BaseComponentStrategy$1.OooO(this.strategy, this.ids);
                return;
            }
        }
        // Any opcode other than 0 to 4, for example 5 or -1, falls through to here, so OooO00o is
        // the default target.
        BaseComponentStrategy$1.OooO00o(this.strategy, this.ids);
    }
}
