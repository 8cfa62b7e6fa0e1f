/*
 * Finishes a MenuFragment's activity from any thread: action 0 posts a copy with action 1 to the
 * main looper, and that copy finishes the activity there.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;

public final class ActivityRunnable implements Runnable {
    public final int action;
    public final MenuFragment fragment;

    public ActivityRunnable(MenuFragment menuFragment, int action) {
        this.action = action;
        this.fragment = menuFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new ActivityRunnable(this.fragment, 1));
                break;
            default:
                MenuFragment menuFragment = this.fragment;
                // If the fragment has detached by the time the post runs, requireActivity would
                // throw, so nothing happens.
                if (menuFragment.isAdded()) {
                    menuFragment.requireActivity().finish();
                    break;
                }
                break;
        }
    }
}
