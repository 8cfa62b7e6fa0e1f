// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.sdk.l (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.sdk;

public class l {
    public static void OooO0OO(com.applovin.impl.sdk.l p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) {}
    public static interface d {
        String a(android.content.ContentResolver p0, String p1);
    }

}
