/*
 * Single callback interface covering both SurfaceHolder events (created, changed, destroyed) and
 * SurfaceTexture events (available, updated, destroyed), so one implementer can serve either kind
 * of surface.
 */
package calbetec;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    void onSurfaceCreated(SurfaceHolder surfaceHolder);

    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2);

    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);

    boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceDestroyed(SurfaceHolder surfaceHolder);

    void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3);
}
