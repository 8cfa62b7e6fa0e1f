/*
 * Runnable that replays one stored callback on the wrapper's callback object when run. Kind 0
 * calls extraCallback with the stored name and bundle, and any other kind calls onPostMessage with
 * the same two values.
 */
package calbetec;

import android.os.Bundle;

public final class CustomTabsTask implements Runnable {
    public final int kind;
    public final TabsCallbackWrapper host;
    public final String name;
    public final Bundle extras;

    public CustomTabsTask(TabsCallbackWrapper wrapper, String name, Bundle bundle, int i) {
        this.kind = i;
        this.host = wrapper;
        this.name = name;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                this.host.callback.extraCallback(this.name, this.extras);
                return;

            default:

                this.host.callback.onPostMessage(this.name, this.extras);
                return;
        }
    }
}
