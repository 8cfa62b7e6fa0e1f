/*
 * Defers a call on a BaseComponentStrategy$1 that takes MBridgeIds plus a String. The opcode
 * chosen at construction selects the target when run executes.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class BaseStrategy1StringTask implements Runnable {
    public final int opCode;
    public final BaseComponentStrategy$1 strategy;
    public final MBridgeIds ids;
    public final String text;

    public BaseStrategy1StringTask(BaseComponentStrategy$1 baseComponentStrategy$1, MBridgeIds mBridgeIds, String string, int n) {
        this.opCode = n;
        this.strategy = baseComponentStrategy$1;
        this.ids = mBridgeIds;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                BaseComponentStrategy$1.OooO0o0(this.strategy, this.ids, this.text);
                return;
            }
        }
        // Every opcode except 0, such as 1, lands here and passes the same ids and text to
        // OooO0oO.
        BaseComponentStrategy$1.OooO0oO(this.strategy, this.ids, this.text);
    }
}
