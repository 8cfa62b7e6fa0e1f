/*
 * Relays the three SurfaceHolder callbacks to a SurfaceCallback that it holds only weakly.
 * Registering this wrapper with a holder therefore does not keep the callback's owner reachable.
 * Once that owner is garbage collected, later surface events are dropped without any error.
 */
package calbetec;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class SurfaceCallbackWrapper implements SurfaceHolder.Callback {
    /**
     * The only link to the callback, and it is cleared by the garbage collector, which is why each
     * method reads it afresh and checks for null.
     */
    public final WeakReference viewRef;

    public SurfaceCallbackWrapper(SurfaceCallback surfaceCallback) {
        this.viewRef = new WeakReference<>(surfaceCallback);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Safe navigation equivalent: if referencedView != null, invoke
        SurfaceCallback callback = (SurfaceCallback) this.viewRef.get();
        if (callback != null) {
            callback.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceCallback callback = (SurfaceCallback) this.viewRef.get();
        if (callback != null) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceCallback callback = (SurfaceCallback) this.viewRef.get();
        if (callback != null) {
            callback.onSurfaceDestroyed(holder);
        }
    }
}
