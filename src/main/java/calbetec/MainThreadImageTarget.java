/*
 * A fixed-size Glide target that, once its load finishes, hands itself to a shared main-looper
 * handler as message 1; onLoadCleared does nothing.
 */
package calbetec;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadImageTarget extends CustomTarget {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new MessageCallback(0));
    public final RequestManager source;

    public MainThreadImageTarget(RequestManager imageSource, int width, int height) {
        super(width, height);
        this.source = imageSource;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Request viewState = getRequest();
        // A missing or incomplete request sends no message, so the handler only ever receives
        // targets whose request has completed.
        if (viewState == null || !viewState.isComplete()) {
            return;
        }
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }
}
