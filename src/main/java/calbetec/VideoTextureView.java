/*
 * TextureView that becomes its own SurfaceTextureListener once onAdEvent hands it a csi callback,
 * then forwards surface-available, destroyed and updated events to that callback; size changes are
 * not forwarded. Until onAdEvent runs, no listener is registered, and each forward also checks for
 * null.
 */
package calbetec;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.wki.oq.csi;

public final class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, PlayerView2 {
    public csi surfaceListener;

    @Override
    public final void onAdEvent(csi surfaceListener) {
        this.surfaceListener = surfaceListener;
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        // A TextureView has no SurfaceHolder, so this always returns null.
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setSize(int measuredWidth, int measuredHeight) {
        // getLayoutParams is null until the view has been given layout params, so calling this
        // earlier throws NullPointerException.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = measuredWidth;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any Throwable from the superclass detach is swallowed, so detaching never propagates an
        // error.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable ignored) {

        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (this.surfaceListener != null) {
            this.surfaceListener.kq(texture, width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Per the TextureView contract, returning false leaves releasing the SurfaceTexture to the
        // caller; with a listener, its kq result decides.
        if (this.surfaceListener == null) {
            return false;
        }

        return this.surfaceListener.kq(texture);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (this.surfaceListener != null) {
            this.surfaceListener.oq(texture);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setWindowVisibilityChangedListener(Marker20 listener) {

    }

    /**
     * Two-argument constructor of the kind used for XML inflation, and the only constructor here.
     */
    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
