/*
 * Web ad session that owns a WebView. prepare creates and configures the view and records the
 * start time, startSession passes an empty JSON object on to startSessionWithData, and finish
 * schedules release of the view after a delay that depends on how long the session ran.
 */
package calbetec;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSession extends WebAdSession {
    public final Map extraParams;
    /**
     * Null until prepare succeeds; finish reads null as no elapsed time.
     */
    public Long startNanos = null;
    public WebView webView;

    public WebViewSession(String str, Map map) {
        super(str);
        this.extraParams = map;
    }

    @Override // calbetec.WebAdSession
    public final void startSession(WebSessionItem webSessionItem, WebViewSession2 webViewSession2) {
        JSONObject jSONObject = new JSONObject();
        Map mapUnmodifiableMap = Collections.unmodifiableMap(webViewSession2.extraData);
        Iterator it2 = mapUnmodifiableMap.keySet().iterator();
        // Any entry in this map is rejected.
        if (it2.hasNext()) {
            mapUnmodifiableMap.get((String) it2.next()).getClass();
            throw new ClassCastException();
        }
        startSessionWithData(webSessionItem, webViewSession2, jSONObject);
    }

    @Override // calbetec.WebAdSession
    public final void finish() {
        super.finish();
        Long l = this.startNanos;
        // Delay is 4000 ms minus elapsed ms, floored at 2000: a start 1500 ms ago gives 2500, one
        // 3000 ms ago gives 2000, and a null start gives 0, raised to 2000.
        long jConvert = Math.max(4000L - (l == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - l.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        // new Handler() binds to the calling thread's Looper, so finish must run on a thread that
        // has one.
        new Handler().postDelayed(new WebViewReleaseTask(this), jConvert);
        // The field is cleared at once, before the delayed release task runs.
        this.webView = null;
    }

    @Override // calbetec.WebAdSession
    public final void prepare() {
        WebView webView = new WebView(RawResourceFactory.INSTANCE.appContext);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new BridgeWebViewClient(this, 0));
        // Only a weak reference goes into the inherited field.
        this.webViewRef = new WeakObjectReference(this.webView);
        WebView webView2 = this.webView;
        if (webView2 != null && !TextUtils.isEmpty(null)) {
            try {
                webView2.evaluateJavascript(null, null);
            } catch (IllegalStateException unused) {
                webView2.loadUrl("javascript: null");
            }
        }
        Iterator it2 = this.extraParams.keySet().iterator();
        // Any entry in this map is rejected.
        if (!it2.hasNext()) {
            // The start time is set only when extraParams is empty, so a rejected map leaves
            // startNanos null.
            this.startNanos = Long.valueOf(System.nanoTime());
        } else {
            this.extraParams.get((String) it2.next()).getClass();
            throw new ClassCastException();
        }
    }
}
