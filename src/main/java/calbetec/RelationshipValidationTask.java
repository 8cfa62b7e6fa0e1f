/*
 * Runnable holding the arguments of one relationship-validation result. When run, it passes the
 * action, URL, immediate-run flag and extras unchanged to the wrapper callback's
 * onRelationshipValidationResult.
 */
package calbetec;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable {
    public final TabsCallbackWrapper host;
    public final int action;
    public final Uri url;
    public final boolean willRunImmediately;
    public final Bundle extras;

    public RelationshipValidationTask(TabsCallbackWrapper wrapper, int action, Uri uri, boolean willRunImmediately, Bundle bundle) {
        this.host = wrapper;
        this.action = action;
        this.url = uri;
        this.willRunImmediately = willRunImmediately;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        this.host.callback.onRelationshipValidationResult(this.action, this.url, this.willRunImmediately, this.extras);
    }
}
