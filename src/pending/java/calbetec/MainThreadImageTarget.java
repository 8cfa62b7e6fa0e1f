package calbetec;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadImageTarget extends ImageTarget {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new MessageCallback(0));
    public final ImageSource source;

    public MainThreadImageTarget(ImageSource imageSource, int width, int height) {
        super(width, height);
        this.source = imageSource;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Only a complete view state is handed over. The message carries this target to the
     * main-thread handler, so delivery runs there and not on the loading thread.
     */
    @Override
    public final void onResourceReady(Object resource) {
        ViewState viewState = state;
        if (viewState == null || !viewState.isComplete()) {
            return;
        }
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }
}
