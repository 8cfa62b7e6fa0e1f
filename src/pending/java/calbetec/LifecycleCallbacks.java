/*
 * Activity lifecycle callback that null-checks each newly created activity and then runs
 * ActivityInjector.inject on it.
 */
package calbetec;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        int i = ActivityRegistry.index;
        ActivityInjector.inject(activity);
    }
}
