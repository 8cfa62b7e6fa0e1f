// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.mediation.h (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.mediation;

public class h {
    public static void OooO00o(com.applovin.impl.mediation.h p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {}
    public static void OooO0oO(com.applovin.impl.mediation.h p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {}
    public static void OooO(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) {}
    public static void OooO0O0(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void OooO0OO(com.applovin.impl.mediation.h p0, com.applovin.impl.y2 p1, java.lang.Runnable p2) {}
    public static void OooO0Oo(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.MaxSignalProvider p1, com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters p2, android.app.Activity p3, com.applovin.impl.d5 p4, com.applovin.impl.s4 p5) {}
    public static void OooO0o(com.applovin.impl.mediation.h p0, android.app.Activity p1) {}
    public static void OooO0o0(com.applovin.impl.mediation.h p0, android.app.Activity p1) {}
    public static void OooO0oo(com.applovin.impl.mediation.h p0, java.lang.Runnable p1) {}
    public static void OooOO0(com.applovin.impl.mediation.h p0) {}
    public static void OooOO0O(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void OooOO0o(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void OooOOO(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) {}
    public static void OooOOO0(com.applovin.impl.mediation.h p0, android.app.Activity p1) {}
    public static void OooOOOO(com.applovin.impl.mediation.h p0, java.lang.String p1, java.lang.Runnable p2) {}
    public static void OooOOOo(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
}
