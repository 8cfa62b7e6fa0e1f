package calbetec;

import android.webkit.WebView;

import com.applovin.impl.o8;

// Runs one of two web view actions on a script, selected by opcode
public final class WebViewTask2 implements Runnable {
    public final int opcode;
    public final WebView webView;
    public final String script;

    @Override
    public void run() {
        switch (opcode) {
            case 0:
            o8.OooO0OO(webView, script);
            break;
            default:
            o8.OooO0O0(webView, script);
            break;
        }
    }

    /**
     * Opcode 0 runs one action with the script on the web view; any other value runs the other
     * action.
     */
    public WebViewTask2(WebView webView, String str, int i) {
        this.opcode = i;
        this.webView = webView;
        this.script = str;
    }


}
