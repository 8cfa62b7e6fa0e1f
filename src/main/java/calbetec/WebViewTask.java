/*
 * Runnable that applies one action to a WebView when run: kind 1 destroys it, while 0 and every
 * other value hand it to static helpers of an external library.
 */
package calbetec;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final int action;
    public final WebView view;

    public WebViewTask(WebView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                com.applovin.impl.adview.a.OooO0O0(view);
            }
            case 1 -> {
                view.destroy();
            }
            default -> {
                com.applovin.impl.o8.OooO0Oo(view);
            }
        }
    }
}
