// Stand-in for the unserved Pangle SDK (com.pangle.global:pag-sdk): com.bytedance.sdk.component.oq.kq.ubx (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.bytedance.sdk.component.oq.kq;

public class ubx {
    public com.bytedance.sdk.component.oq.kq.ubx kq(java.lang.Object p0) {return this;}
    public static class kq {
        public com.bytedance.sdk.component.oq.kq.ubx kq() {return null;}
        public com.bytedance.sdk.component.oq.kq.ubx.kq kq(int p0, java.util.concurrent.TimeUnit p1) {return this;}
        public kq(java.lang.String p0) {}
        public kq() {}
    }

}
