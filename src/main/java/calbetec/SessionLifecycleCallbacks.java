/*
 * Forwards activity pause and resume events to a shared session repository as app pause and
 * resume; the other lifecycle callbacks only check that their arguments are non-null and do
 * nothing else.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final SharedSessionRepository sessionRepository;

    public SessionLifecycleCallbacks(SharedSessionRepository sharedSessionRepository) {
        // A null repository fails at construction rather than at the first lifecycle callback.
        Intrinsics.checkNotNullParameter(sharedSessionRepository, "sharedSessionRepository");
        this.sessionRepository = sharedSessionRepository;
    }

    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Every activity's pause reaches the repository, so moving from one activity to another
     * reports a pause followed by a resume, not one pair for the whole app.
     */
    @Override public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        sessionRepository.onAppPaused();
    }

    @Override public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        sessionRepository.onAppResumed();
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is checked as well, so a null bundle throws even though it is never used.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }
}
