/*
 * Gets, registers and removes back callbacks on the platform OnBackInvokedDispatcher, taking the
 * dispatcher as an untyped object that must be an OnBackInvokedDispatcher.
 */
package calbetec;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherHelper {


    public static OnBackInvokedDispatcher getBackDispatcher (Activity activity) {

        return activity.getOnBackInvokedDispatcher();
    }

    public static void unregisterBackCallback (Object dispatcher, Object objCallBack) {

        // The object passed in is converted to an OnBackInvokedCallback before removal.
        OnBackInvokedCallback callback = com.facebook.ads.OooO0O0.OooO0oo(objCallBack);
        OnBackInvokedDispatcher backInvokedDispatcherCompat = (OnBackInvokedDispatcher) dispatcher;
        backInvokedDispatcherCompat.unregisterOnBackInvokedCallback(callback);

    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, CompatDelegate callback) {
        // Type code 0 routes back events to the wrapper's default branch; the wrapper is returned
        // so the caller can keep it for unregistration.
        OnBackInvokedCallback onBackInvokedCallback = new BackInvokedCallbackWrapper(callback, 0);
        OnBackInvokedDispatcher backInvokedDispatcherCompat = (OnBackInvokedDispatcher) dispatcher;
        com.facebook.ads.OooO0O0.OooOoO(backInvokedDispatcherCompat, onBackInvokedCallback);
        return onBackInvokedCallback;
    }


}
