/*
 * Adapts one of several kinds of back handler to OnBackInvokedCallback: the constructor stores a
 * target and a type code, and each back invocation casts the target by that code and calls it,
 * with codes other than 1, 2 and 3 taking the default branch.
 */
package calbetec;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackWrapper implements OnBackInvokedCallback {

    @Override
    public final void onBackInvoked () {

        switch (type) {

            case 1 -> ((MaterialBackHandler) target).handleBackInvoked();
            case 2 -> ((BackPressedAction) target).invoke();
            case 3 -> ((Runnable) target).run();
            default -> ((com.mbridge.msdk.config.activity.backdispatcher.b) target).a();




        }




    }

    public final int type;

    public final Object target;


    public BackInvokedCallbackWrapper(Object target, int type) {
        this.type = type;

        this.target = target;
    }
}
