/*
 * WebViewClient that recovers when a WebView's renderer process dies, for two target types: kind 0
 * expects a WebAdSession and any other kind a StateHolder2. Each branch logs the loss, and if the
 * dead view is the one the target holds, replaces the target's webViewRef with an empty
 * WeakObjectReference. It then destroys the view and reports the crash as handled.
 */
package calbetec;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public BridgeWebViewClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.kind) {
            case 0:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                // Checks identity: a different WebView leaves the target's reference as it is, but
                // is still destroyed.
                if (((WebAdSession) this.target).getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    ((WebAdSession) this.target).webViewRef = new WeakObjectReference(null);
                }
                // Once the renderer is gone the view cannot be used again, so it is destroyed in
                // every case.
                view.destroy();
                // Returning true tells Android the app handled the loss; returning false would let
                // the app process be killed.
                return true;
            // Same steps as kind 0, for a StateHolder2 target.
            default:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                if (((StateHolder2) this.target).getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    ((StateHolder2) this.target).webViewRef = new WeakObjectReference(null);
                }
                view.destroy();
                return true;
        }
    }
}
