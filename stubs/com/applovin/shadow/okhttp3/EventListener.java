// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.shadow.okhttp3.EventListener (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.shadow.okhttp3;

/**
 * Unlike okhttp's EventListener, this stub has none of its call event callbacks.
 */
public class EventListener {
    public java.lang.Object apply(java.lang.Object p0) {return null;}
    // okhttp's EventListener.Factory (an interface there, which MergedCallback implements)
    public interface Factory {
        com.applovin.shadow.okhttp3.EventListener create(com.applovin.shadow.okhttp3.Call p0);
    }

}
