package calbetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Only pause and resume reach the repository; every other callback just null-checks its arguments.
 * Android pauses one activity before resuming the next, so switching activities sends onAppPaused
 * then onAppResumed.
 */
public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final SharedSessionRepository sessionRepository;

    public SessionLifecycleCallbacks(SharedSessionRepository sharedSessionRepository) {
        NullChecks.checkNotNullParameter(sharedSessionRepository, "sharedSessionRepository");
        this.sessionRepository = sharedSessionRepository;
    }

    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        sessionRepository.onAppPaused();
    }

    @Override public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        sessionRepository.onAppResumed();
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(outState, "outState");
    }

    @Override public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");

    }

    @Override public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");

    }
}
