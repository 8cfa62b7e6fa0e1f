// Stand-in for the unserved Meta Audience Network SDK (com.facebook.android:audience-network-sdk): its
// R8-outlined API-33 helper class (OooO0O0) that the back-dispatcher code calls: a cast to
// OnBackInvokedCallback and a registration at the default priority.
package com.facebook.ads;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class OooO0O0 {
    private OooO0O0() {}

    public static OnBackInvokedCallback OooO0oo(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void OooOoO(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
