/*
 * Static one-line wrappers around Android platform calls for hardware rendering, requesting the
 * SMS role, tagging intents and configuring audio builders. Each method forwards its arguments to
 * a single platform call with some values fixed, and it holds no state. The class is abstract and
 * is used only through its static members.
 */
package calbetec;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.ImageReader;

public abstract class PlatformGraphicsApi {

    public static RenderNode createBlurEffectNode() {
        return new RenderNode("BlurEffect");
    }

    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        // Returns an intent that asks the user to grant this app the SMS role; the caller must
        // still launch it.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
    }

    public static Bitmap bitmapFromHardwareBuffer(HardwareBuffer buffer) {
        // No explicit color space is passed.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest waitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // The setter returns the same request, so calls chain, as in
        // waitForPresent(request).syncAndDraw().
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static HardwareRenderer newHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static ImageReader createImageReader(int width, int height) {
        // The format, the buffer count (maxImages of 1) and the usage flags are fixed; only the
        // width and height vary.
        return ImageReader.newInstance(width, height, 1, 1, 768L);
    }

    /**
     * Has an empty body and no effect.
     */
    public static void noOp() {}

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void setIntentIdentifier(Intent intent, String str) {
        intent.setIdentifier(str);
    }

    public static void drawBitmapOnCanvas(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        // Draws at the canvas origin with no Paint.
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public static void setAllowedCapturePolicyAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    /**
     * Also empty; calling it has no effect.
     */
    public static void emptyHook() {}

    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }
}
