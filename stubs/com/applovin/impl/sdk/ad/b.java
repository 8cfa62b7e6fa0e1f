// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.sdk.ad.b (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.sdk.ad;

public class b {
    public static Object OooO(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO00o(Object p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooO0O0(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooO0OO(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0Oo(com.applovin.impl.h5 p0) {return null;}
    public static Object OooO0o(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static void OooO0o0(java.lang.String p0, com.applovin.impl.h5 p1) {}
    public static Object OooO0oo(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOO0(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOO0O(com.applovin.impl.sdk.ad.b p0, org.json.JSONArray p1) {return null;}
    public static Object OooOO0o(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOOO(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOOO0(com.applovin.impl.h5 p0) {return null;}
    public static Object OooOOOO(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOOOo(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOOo0(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOOoo(com.applovin.impl.h5 p0) {return null;}
    public static Object OooOo0(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOo00(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOo0O(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.h5 p1) {return null;}
    public static Object OooOo0o(com.applovin.impl.h5 p0) {return null;}
}
