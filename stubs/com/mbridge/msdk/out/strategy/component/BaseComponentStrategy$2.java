// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): com.mbridge.msdk.out.strategy.component.BaseComponentStrategy$2
// (the callback that the SDK's BaseComponentStrategy makes), with the R8-static bodies that the first-commit tasks call.
// The SDK is never started here (no network, no ad fill), so these members do no work.
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.config.manager.callback.b;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class BaseComponentStrategy$2 extends b {
    public static void OooO(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO00o(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO0O0(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO0o(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO0o0(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO0oO(BaseComponentStrategy$2 strategy, MBridgeIds ids) {
    }

    public static void OooO0OO(BaseComponentStrategy$2 strategy, MBridgeIds ids, String text) {
    }

    public static void OooO0oo(BaseComponentStrategy$2 strategy, MBridgeIds ids, String text) {
    }

    public static void OooO0Oo(BaseComponentStrategy$2 strategy, MBridgeIds ids, RewardInfo rewardInfo) {
    }
}
