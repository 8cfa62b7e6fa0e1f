/*
 * Defers a call carrying MBridgeIds and RewardInfo to a static OooO0Oo method: on
 * BaseComponentStrategy$1 for opcode 0, and on BaseComponentStrategy$2 for any other opcode.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.config.manager.callback.b;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class RewardComponentTask implements Runnable {
    public final int opCode;
    public final b callback;
    public final MBridgeIds ids;
    public final RewardInfo rewardInfo;

    public RewardComponentTask(b callback, MBridgeIds mBridgeIds, RewardInfo rewardInfo, int n) {
        this.opCode = n;
        this.callback = callback;
        this.ids = mBridgeIds;
        this.rewardInfo = rewardInfo;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                BaseComponentStrategy$1.OooO0Oo((BaseComponentStrategy$1)this.callback, this.ids, this.rewardInfo);
                return;
            }
        }
        // The callback is held as type b and cast here, so any opcode but 0 needs a
        // BaseComponentStrategy$2 instance, or the cast throws ClassCastException.
        BaseComponentStrategy$2.OooO0Oo((BaseComponentStrategy$2)this.callback, this.ids, this.rewardInfo);
    }
}
