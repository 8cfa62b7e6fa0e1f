// Stand-in for the unserved AppLovin SDK (com.applovin:applovin-sdk): com.applovin.impl.communicator.MessagingServiceImpl (an internal or public SDK class of that name), with only
// the members that first-commit files call, written from those call sites. It answers: nothing. The SDK
// is never started here (no network, no ad fill), so these members do no work and return no value
// (null, 0, false; builders return themselves).
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void OooO00o(com.applovin.impl.communicator.CommunicatorMessageImpl p0) {}
    public static java.lang.Thread OooO0O0(java.lang.Runnable p0) {return null;}
}
