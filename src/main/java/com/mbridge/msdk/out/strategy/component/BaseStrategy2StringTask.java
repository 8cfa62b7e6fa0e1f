/*
 * Defers a call on a BaseComponentStrategy$2 that takes MBridgeIds and a String, with the
 * constructor's opcode choosing the target inside run.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class BaseStrategy2StringTask implements Runnable {
    public final int opCode;
    public final BaseComponentStrategy$2 strategy;
    public final MBridgeIds ids;
    public final String text;

    public BaseStrategy2StringTask(BaseComponentStrategy$2 baseComponentStrategy$2, MBridgeIds mBridgeIds, String string, int n) {
        this.opCode = n;
        this.strategy = baseComponentStrategy$2;
        this.ids = mBridgeIds;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                BaseComponentStrategy$2.OooO0oo(this.strategy, this.ids, this.text);
                return;
            }
        }
        // Opcode 0 goes to OooO0oo; any other value, like 1, reaches OooO0OO with the same ids and
        // text.
        BaseComponentStrategy$2.OooO0OO(this.strategy, this.ids, this.text);
    }
}
