// Stand-in for PhotoView's PhotoViewAttacher.AnimatedZoomRunnable (declared nowhere in the tree): animates the zoom of an
// ImageZoomController from one scale to another about a focal point over its zoom duration, one frame a post.
package calbetec;

public final class ZoomRunnable implements Runnable {
    private final ImageZoomController controller;
    private final float zoomStart;
    private final float zoomEnd;
    private final float focalX;
    private final float focalY;
    private final long startTime;

    public ZoomRunnable(ImageZoomController controller, float currentZoom, float targetZoom, float focalX, float focalY) {
        this.controller = controller;
        this.zoomStart = currentZoom;
        this.zoomEnd = targetZoom;
        this.focalX = focalX;
        this.focalY = focalY;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        float t = Math.min(1.0f, (System.currentTimeMillis() - startTime) / (float) controller.zoomDurationMs);
        t = controller.interpolator.getInterpolation(t);
        float scale = zoomStart + t * (zoomEnd - zoomStart);
        controller.updateRunnable.onScale(scale / controller.getCurrentScale(), focalX, focalY);
        if (t < 1.0f) {
            controller.imageView.postOnAnimation(this);
        }
    }
}
