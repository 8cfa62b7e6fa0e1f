/*
 * Follows whether the app is in the foreground by listening to activity lifecycle callbacks. Only
 * onActivityStarted and onActivityStopped change state; the other callbacks do nothing. kind picks
 * the listener interface: 0 casts listener to BooleanCallback3, and any other value casts it to
 * BooleanCallback2. Listeners are told only about real transitions of inForeground, and only while
 * wasInBackground is true.
 */
package calbetec;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Selects the listener cast. listener must implement the matching interface, or the cast
     * throws ClassCastException when a transition is reported.
     */
    public final int kind;
    /**
     * Last known foreground state. Each callback compares against it, so repeated starts or stops
     * with no change fire nothing.
     */
    public boolean inForeground;
    public boolean wasInBackground;
    public Object listener;

    public ForegroundTracker(int i) {
        kind = i;
    }

    private final void onCreated(Activity activity, Bundle instanceBundle) {
    }

    private final void onSaved(Activity activity, Bundle instanceBundle) {
    }

    private final void onDestroyed(Activity activity) {
    }

    private final void onPaused(Activity activity) {
    }

    private final void onResumed(Activity activity) {
    }

    private final void onStopped(Activity activity) {
    }

    private final void onStarted(Activity activity) {
    }

    private final void onCreatedRestore(Activity activity, Bundle instanceBundle) {
    }

    private final void onSaveInstanceState(Activity activity, Bundle instanceBundle) {
    }

    private final void onActivityChanged(Activity activity) {
    }

    private void notifyForeground(boolean foreground) {
    }

    private void notifyBackground(boolean foreground) {
    }

    public void onForegroundChanged(boolean foreground) {
        switch (kind) {
            default:
                return;
        }
    }

    public boolean isTrackingEnabled() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle instanceBundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle instanceBundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                // Starting a second activity while already in the foreground leaves the state
                // unchanged and sends no notification.
                if (!this.inForeground) {
                    this.inForeground = true;
                    if (this.wasInBackground) {
                        onForegroundChanged(true);
                        BooleanCallback3 lh3 = (BooleanCallback3) (this.listener);
                        if (lh3 != null) lh3.onValueChanged(true);
                    }
                }
                return;
            default:
                if (!this.inForeground) {
                    this.inForeground = true;
                    if (this.wasInBackground) {
                        onForegroundChanged(true);
                        BooleanCallback2 lh2 = (BooleanCallback2) (this.listener);
                        if (lh2 != null) lh2.onValueChanged(true);
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                // getMyMemoryState fills importance for this process, and 100 is
                // ActivityManager.IMPORTANCE_FOREGROUND. isTrackingEnabled returns false for every
                // kind, so the result depends on importance alone. For example, if one activity
                // stops while another of the app's activities is still visible, importance stays
                // 100, the value is true and matches inForeground, so nothing fires. When the last
                // visible activity stops, the value is false and the listener receives false.
                ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo);
                boolean stopped = appProcessInfo.importance == 100 || isTrackingEnabled();
                if (this.inForeground != stopped) {
                    this.inForeground = stopped;
                    if (this.wasInBackground) {
                        onForegroundChanged(stopped);
                        BooleanCallback3 lh3 = (BooleanCallback3) (this.listener);
                        if (lh3 != null) lh3.onValueChanged(stopped);
                    }
                }
                return;
            // Same logic as case 0, except that the listener is cast to BooleanCallback2.
            default:
                ActivityManager.RunningAppProcessInfo appProcessInfo1 = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo1);
                boolean stopped1 = appProcessInfo1.importance == 100 || isTrackingEnabled();
                if (this.inForeground != stopped1) {
                    this.inForeground = stopped1;
                    if (this.wasInBackground) {
                        onForegroundChanged(stopped1);
                        BooleanCallback2 lh2 = (BooleanCallback2) (this.listener);
                        if (lh2 != null) lh2.onValueChanged(stopped1);
                    }
                }
        }
    }
}
