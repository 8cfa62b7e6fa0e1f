// Stand-in for browser's CustomTabsClient callback wrapper (an anonymous class of the served library): it holds the CustomTabsCallback that the copies' runnables call.
package calbetec;

import androidx.browser.customtabs.CustomTabsCallback;

public class TabsCallbackWrapper {
    public final CustomTabsCallback callback;

    public TabsCallbackWrapper(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
