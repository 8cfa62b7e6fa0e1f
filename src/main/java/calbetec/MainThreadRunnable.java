/*
 * Runs one step of the caller screen later, on the main thread.
 */
package calbetec;

import com.syledor.callerid.ui.activity.CallerIdActivity;

/**
 * A caller-screen step posted to the main thread (CallerIdActivity.postOnMainThread posts kind 2:
 * set up the caller ad again, e.g. once the ads SDK or the network became ready). Other kinds
 * finish the screen.
 */
public final class MainThreadRunnable implements Runnable {
    public final CallerIdActivity activity;
    public final int kind;

    public MainThreadRunnable(CallerIdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The post may run after the screen has closed, so a finishing or destroyed activity is
        // left alone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Kind 2 reruns the ad setup; every other kind closes the screen.
        if (kind == 2) {
            activity.setUpAds();
        } else {
            activity.finish();
        }
    }
}
