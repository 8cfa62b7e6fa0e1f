/*
 * Receives a WebView script result and passes it, cast to String, to WeiCpt.OooO0O0; a non-String
 * result throws ClassCastException.
 */
package calbetec;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;

public final class ScriptResultCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object result) {
        WeiCpt.OooO0O0((String) result);
    }
}
