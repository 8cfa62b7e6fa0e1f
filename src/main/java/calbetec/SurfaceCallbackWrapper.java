package calbetec;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * The callback is held weakly, so once it is collected every surface event is dropped.
 */
public final class SurfaceCallbackWrapper implements SurfaceHolder.Callback {
    public final WeakReference viewRef;

    public SurfaceCallbackWrapper(SurfaceCallback surfaceCallback) {
        // The SurfaceCallback must also implement SurfaceHolder.Callback, or each event throws
        // ClassCastException.
        this.viewRef = new WeakReference<>(surfaceCallback);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Safe navigation equivalent: if referencedView != null, invoke
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.viewRef.get();
        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.viewRef.get();
        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.viewRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
