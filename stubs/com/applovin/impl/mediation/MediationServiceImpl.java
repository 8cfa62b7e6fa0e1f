// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.mediation.MediationServiceImpl (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void OooO0O0(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.c3 p1, java.lang.Long p2, com.applovin.mediation.MaxAdListener p3) {}
    public static void OooO0o0(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.c3 p1, com.applovin.impl.mediation.h p2, android.app.Activity p3, com.applovin.impl.mediation.ads.a.a_2 p4) {}
    public static void OooO0oO(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.s4 p1, com.applovin.impl.mediation.h p2, com.applovin.impl.mediation.MaxAdapterParametersImpl p3, com.applovin.impl.d5 p4, android.app.Activity p5) {}
    public static class b {
        public static void OooO00o(com.applovin.impl.mediation.MediationServiceImpl.b p0, com.applovin.mediation.MaxAd p1) {}
    }

}
