// Stand-in for the unserved Pangle SDK (com.pangle.global:pag-sdk): com.bytedance.sdk.component.oq.kq.vvw (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.bytedance.sdk.component.oq.kq;

public class vvw {
    public static class kq {
        public com.bytedance.sdk.component.oq.kq.vvw.kq kq(java.lang.String p0) {return this;}
        public com.bytedance.sdk.component.oq.kq.vvw.kq kq(java.lang.String p0, java.lang.String p1) {return this;}
        public Object oq() {return null;}
    }

}
