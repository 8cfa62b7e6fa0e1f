/*
 * Draws content into an offscreen layer so it can be faded by an alpha and given a blurred, tinted
 * drop shadow, then composited back onto a target canvas. A caller calls start() with the target
 * canvas, the layer rectangle and parameters, draws into the canvas start() returns, then calls
 * finish(). start() throws if a session is already open, and finish() throws without one. start()
 * picks one of four strategies from the alpha, the shadow, the API level and hardware
 * acceleration: plain save and restore, a saveLayer, a reusable bitmap, or a RenderNode. Bitmaps,
 * canvases, paints and nodes are kept in fields and reused across sessions, and the shadow effect
 * or blur filter is rebuilt only when its parameters change.
 */
package calbetec;

import com.airbnb.lottie.utils.Utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

public final class OffscreenLayer {
    /**
     * Shared identity matrix used to reset the recording and bitmap canvases so earlier transforms
     * do not stack up; changing it would change every later reset.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Rect srcRect;
    /**
     * Non-null only between start() and finish(); start() uses it to detect nesting and finish()
     * clears it.
     */
    public Canvas targetCanvas;
    public LayerParams layerParams;
    /**
     * Chosen anew in each start(); both start() and finish() branch on its ordinal, so the two
     * methods must agree on what each ordinal means.
     */
    public LayerRenderStrategy renderStrategy;
    /**
     * Layer rectangle from start() with each edge truncated to an int, in the caller's unscaled
     * coordinates.
     */
    public RectF layerBounds;
    public Rect destRect;
    public RectF expandedBounds;
    public RectF tempBounds;
    public RectF scaledBounds;
    /**
     * Layer rectangle multiplied by the canvas scale factors only, with translation ignored,
     * giving its size in device pixels; it sizes the layer bitmap and the RenderNode.
     */
    public RectF scaledLayerBounds;
    public LayerPaint layerPaint;
    public Bitmap layerBitmap;
    public Rect bitmapBounds;
    public Canvas layerBitmapCanvas;
    public LayerPaint clearPaint;
    public Matrix canvasMatrix;
    public Bitmap shadowColorBitmap;
    /**
     * Nine values of the target canvas matrix captured in start(); index 0 is the X scale and
     * index 4 the Y scale.
     */
    public float[] matrixValues;
    public Bitmap shadowMaskBitmap;
    public Canvas shadowMaskCanvas;
    public Canvas shadowColorCanvas;
    public LayerPaint shadowPaint;
    public BlurMaskFilter blurFilter;
    public RenderNode shadowRenderNode;
    public RenderNode layerRenderNode;
    /**
     * Shadow whose RenderNode effect was last applied, compared field by field so the effect is
     * not rebuilt needlessly.
     */
    public ShadowParams lastShadow;
    /**
     * Shadow radius the cached blurFilter was built for.
     */
    public float lastBlurRadius = 0.0f;

    /**
     * Allocates 5% extra in each direction, rounded up and at least 1 pixel, so a slightly larger
     * later layer can reuse the bitmap; e.g. a 100 x 40.2 rectangle gives a 105 x 43 bitmap.
     */
    public static Bitmap createLayerBitmap(RectF rectF, Bitmap.Config config) {
        int max = Math.max((int) Math.ceil((rectF.width() * 1.05d)), 1);
        int max2 = Math.max((int) Math.ceil((rectF.height() * 1.05d)), 1);
        return Bitmap.createBitmap(max, max2, config);
    }

    /**
     * Reallocates when there is no bitmap, when the bounds reach or exceed the bitmap in either
     * dimension, or when they fall below 75% of it. For a 105-pixel-wide bitmap, a width of 100
     * reuses it, while 105 or 78 (under 78.75) force a new one.
     */
    public static boolean needNewBitmap(Bitmap bitmap, RectF rectF) {
        return bitmap == null || rectF.width() >= ((float) bitmap.getWidth()) || rectF.height() >= ((float) bitmap.getHeight()) || rectF.width() < ((float) bitmap.getWidth()) * 0.75f || rectF.height() < ((float) bitmap.getHeight()) * 0.75f;
    }

    /**
     * Composites what was drawn since start() onto the target canvas according to the strategy,
     * drawing any shadow first so it lies underneath, and then ends the session.
     */
    public final void finish() {
        if (this.targetCanvas == null || this.layerParams == null || this.matrixValues == null || this.layerBounds == null) {
            throw new IllegalStateException("OffscreenBitmap: finish() call without matching start()");
        }
        // Ordinals 0 and 1 only undo the save() or saveLayer() done in start(); for the saveLayer,
        // the paint alpha is applied when the layer is restored here.
        int ordinal = this.renderStrategy.ordinal();
        if (ordinal == 0) {
            this.targetCanvas.restore();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (this.layerRenderNode == null) {
                        throw new IllegalStateException("RenderNode is not ready; should've been initialized at start() time");
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < 29) {
                        throw new IllegalStateException("RenderNode not supported but we chose it as render strategy");
                    }
                    // Undoes the canvas scale so the node, recorded in device pixels, is drawn at
                    // its pixel size; the save is restored at the end of this branch.
                    this.targetCanvas.save();
                    Canvas canvas = this.targetCanvas;
                    float[] fArr = this.matrixValues;
                    canvas.scale(1.0f / fArr[0], 1.0f / fArr[4]);
                    // The layer must finish recording before it can be drawn into the shadow node
                    // or onto the canvas.
                    this.layerRenderNode.endRecording();
                    if (this.layerParams.hasShadow()) {
                        Canvas canvas2 = this.targetCanvas;
                        ShadowParams shadow = (ShadowParams) this.layerParams.shadow;
                        if (this.layerRenderNode == null || this.shadowRenderNode == null) {
                            throw new IllegalStateException("Cannot render to render node outside a start()/finish() block");
                        }
                        if (sdkInt < 31) {
                            throw new RuntimeException("RenderEffect is not supported on API level <31");
                        }
                        float[] fArr2 = this.matrixValues;
                        float f3 = fArr2 != null ? fArr2[0] : 1.0f;
                        float f = fArr2 != null ? fArr2[4] : 1.0f;
                        ShadowParams previous = this.lastShadow;
                        // Rebuild the shadow effect only when the shadow parameters changed
                        if (previous == null || shadow.radius != previous.radius || shadow.offsetX != previous.offsetX
                                || shadow.offsetY != previous.offsetY || shadow.color != previous.color) {
                            // SRC_IN tints every pixel of the layer with the shadow color while
                            // keeping the layer's alpha; a blur is then added on top when the
                            // radius is positive.
                            RenderEffect effect = RenderEffect.createColorFilterEffect(new PorterDuffColorFilter(shadow.color, PorterDuff.Mode.SRC_IN));
                            float radius = shadow.radius;
                            if (radius > 0.0f) {
                                // The radius is scaled by the average of the X and Y scale
                                // factors; with scales 2 and 3 and a radius of 4, the blur is (2 +
                                // 3) * 4 / 2 = 10 pixels.
                                float blurRadius = (f3 + f) * radius / 2.0f;
                                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                                effect = RenderEffectApi.createBlurEffect(blurRadius, blurRadius, effect);
                            }
                            RenderEffectApi.setRenderEffect(this.shadowRenderNode, effect);
                            this.lastShadow = shadow;
                        }
                        // Shadow bounds in layer coordinates, scaled to device pixels to size the
                        // shadow node.
                        RectF computeShadowBounds = computeShadowBounds(this.layerBounds, shadow);
                        RectF scaledShadowBounds = new RectF(computeShadowBounds.left * f3, computeShadowBounds.top * f, computeShadowBounds.right * f3, computeShadowBounds.bottom * f);
                        ViewApi.setNodeSize(this.shadowRenderNode, (int) scaledShadowBounds.width(), (int) scaledShadowBounds.height());
                        Canvas shadowCanvas = this.shadowRenderNode.beginRecording((int) scaledShadowBounds.width(), (int) scaledShadowBounds.height());
                        float offsetLeft = -scaledShadowBounds.left;
                        // Translating by the scaled shadow offset minus the node's origin puts the
                        // layer at its shadow position inside the node, whose origin is the
                        // top-left of the scaled shadow bounds.
                        float translateX = shadow.offsetX * f3 + offsetLeft;
                        float offsetTop = -scaledShadowBounds.top;
                        shadowCanvas.translate(translateX, shadow.offsetY * f + offsetTop);
                        shadowCanvas.drawRenderNode(this.layerRenderNode);
                        this.shadowRenderNode.endRecording();
                        canvas2.save();
                        // Places the shadow node at the position of its bounds; save and restore
                        // keep this translation from moving the main layer drawn next.
                        canvas2.translate(scaledShadowBounds.left, scaledShadowBounds.top);
                        canvas2.drawRenderNode(this.shadowRenderNode);
                        canvas2.restore();
                    }
                    // Drawn after the shadow, so the layer sits on top of it.
                    this.targetCanvas.drawRenderNode(this.layerRenderNode);
                    this.targetCanvas.restore();
                }
            } else {
                if (this.layerBitmap == null) {
                    throw new IllegalStateException("Bitmap is not ready; should've been initialized at start() time");
                }
                // Shadow steps for the bitmap strategy: copy the layer's alpha into an ALPHA_8
                // mask, draw that mask blurred and tinted into a color bitmap at the shadow
                // offset, then draw the color bitmap under the layer.
                if (this.layerParams.hasShadow()) {
                    Canvas canvas2 = this.targetCanvas;
                    ShadowParams shadow = (ShadowParams) this.layerParams.shadow;
                    RectF rectF2 = this.layerBounds;
                    if (rectF2 == null || this.layerBitmap == null) {
                        throw new IllegalStateException("Cannot render to bitmap outside a start()/finish() block");
                    }
                    RectF computeShadowBounds = computeShadowBounds(rectF2, shadow);
                    if (this.destRect == null) {
                        this.destRect = new Rect();
                    }
                    // Snaps the shadow bounds outward to whole units in layer coordinates; srcRect
                    // below covers the same area in the shadow bitmaps' pixels.
                    this.destRect.set((int) Math.floor(computeShadowBounds.left), (int) Math.floor(computeShadowBounds.top), (int) Math.ceil(computeShadowBounds.right), (int) Math.ceil(computeShadowBounds.bottom));
                    float[] fArr2 = this.matrixValues;
                    float f3 = fArr2 != null ? fArr2[0] : 1.0f;
                    float f = fArr2 != null ? fArr2[4] : 1.0f;
                    if (this.scaledBounds == null) {
                        this.scaledBounds = new RectF();
                    }
                    this.scaledBounds.set(computeShadowBounds.left * f3, computeShadowBounds.top * f, computeShadowBounds.right * f3, computeShadowBounds.bottom * f);
                    if (this.srcRect == null) {
                        this.srcRect = new Rect();
                    }
                    this.srcRect.set(0, 0, Math.round(this.scaledBounds.width()), Math.round(this.scaledBounds.height()));
                    // Both shadow bitmaps are sized from the same bounds, so they are replaced
                    // together; when they are reused, only the area that srcRect covers is
                    // cleared.
                    if (needNewBitmap(this.shadowColorBitmap, this.scaledBounds)) {
                        Bitmap bitmap2 = this.shadowColorBitmap;
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                        Bitmap bitmap3 = this.shadowMaskBitmap;
                        if (bitmap3 != null) {
                            bitmap3.recycle();
                        }
                        this.shadowColorBitmap = createLayerBitmap(this.scaledBounds, Bitmap.Config.ARGB_8888);
                        this.shadowMaskBitmap = createLayerBitmap(this.scaledBounds, Bitmap.Config.ALPHA_8);
                        this.shadowColorCanvas = new Canvas(this.shadowColorBitmap);
                        this.shadowMaskCanvas = new Canvas(this.shadowMaskBitmap);
                    } else {
                        Canvas canvas3 = this.shadowColorCanvas;
                        if (canvas3 == null || this.shadowMaskCanvas == null || this.clearPaint == null) {
                            throw new IllegalStateException("If needNewBitmap() returns true, we should have a canvas and bitmap ready");
                        }
                        canvas3.drawRect(this.srcRect, this.clearPaint);
                        this.shadowMaskCanvas.drawRect(this.srcRect, this.clearPaint);
                    }
                    if (this.shadowMaskBitmap == null) {
                        throw new IllegalStateException("Expected to have allocated a shadow mask bitmap");
                    }
                    if (this.shadowPaint == null) {
                        this.shadowPaint = new LayerPaint(1, 0);
                    }
                    RectF rectF3 = this.layerBounds;
                    float f4 = rectF3.left - computeShadowBounds.left;
                    float f5 = rectF3.top - computeShadowBounds.top;
                    // Places the layer bitmap where the layer lies inside the shadow bounds, in
                    // pixels; with no offset, a radius of 2 and a scale of 1, it lands at (2, 2).
                    // The ALPHA_8 target keeps only its alpha.
                    this.shadowMaskCanvas.drawBitmap(this.layerBitmap, Math.round(f4 * f3), Math.round(f5 * f), null);
                    // The BlurMaskFilter is rebuilt only when none exists or the radius has
                    // changed; a scaled radius of zero or less leaves it null.
                    if (this.blurFilter == null || this.lastBlurRadius != shadow.radius) {
                        float f6 = (f3 + f) * shadow.radius / 2.0f;
                        if (f6 > 0.0f) {
                            this.blurFilter = new BlurMaskFilter(f6, BlurMaskFilter.Blur.NORMAL);
                        } else {
                            this.blurFilter = null;
                        }
                        this.lastBlurRadius = shadow.radius;
                    }
                    this.shadowPaint.setColor(shadow.color);
                    if (shadow.radius > 0.0f) {
                        this.shadowPaint.setMaskFilter(this.blurFilter);
                    } else {
                        this.shadowPaint.setMaskFilter(null);
                    }
                    this.shadowPaint.setFilterBitmap(true);
                    // Drawing the alpha mask with this paint fills it with the shadow color and
                    // applies the blur, shifted by the scaled shadow offset.
                    this.shadowColorCanvas.drawBitmap(this.shadowMaskBitmap, Math.round(shadow.offsetX * f3), Math.round(shadow.offsetY * f), this.shadowPaint);
                    // layerPaint carries the layer alpha, so the shadow fades together with the
                    // layer.
                    canvas2.drawBitmap(this.shadowColorBitmap, this.srcRect, this.destRect, this.layerPaint);
                }
                if (this.bitmapBounds == null) {
                    this.bitmapBounds = new Rect();
                }
                // The source rectangle is the layer size in bitmap pixels; drawing it into
                // layerBounds under the unchanged canvas matrix maps it back onto the same device
                // pixels.
                this.bitmapBounds.set(0, 0, (int) (this.layerBounds.width() * this.matrixValues[0]), (int) (this.layerBounds.height() * this.matrixValues[4]));
                this.targetCanvas.drawBitmap(this.layerBitmap, this.bitmapBounds, this.layerBounds, this.layerPaint);
            }
        } else {
            this.targetCanvas.restore();
        }
        // Clearing the canvas ends the session so start() can be called again.
        this.targetCanvas = null;
    }

    /**
     * Opens a session and returns the canvas to draw the layer into. For the save and saveLayer
     * strategies this is the target canvas itself; for the bitmap and RenderNode strategies it is
     * a canvas scaled so that layer coordinates map to device pixels.
     */
    public final Canvas start(Canvas canvas, RectF rectF, LayerParams params) {
        if (this.targetCanvas != null) {
            throw new IllegalStateException("Cannot nest start() calls on a single OffscreenBitmap - call finish() first");
        }
        if (this.matrixValues == null) {
            this.matrixValues = new float[9];
        }
        if (this.canvasMatrix == null) {
            this.canvasMatrix = new Matrix();
        }
        // Only the scale factors of the captured matrix are used, so the layer is rendered at
        // device resolution and keeps its detail when composited.
        canvas.getMatrix(this.canvasMatrix);
        this.canvasMatrix.getValues(this.matrixValues);
        float[] fArr = this.matrixValues;
        float f = fArr[0];
        float f2 = fArr[4];
        if (this.scaledLayerBounds == null) {
            this.scaledLayerBounds = new RectF();
        }
        this.scaledLayerBounds.set(rectF.left * f, rectF.top * f2, rectF.right * f, rectF.bottom * f2);
        this.targetCanvas = canvas;
        this.layerParams = params;
        // Full alpha without a shadow draws directly, and alpha alone uses a saveLayer. A shadow
        // uses a RenderNode only above API 31 on a hardware-accelerated canvas, and a bitmap
        // otherwise. E.g. alpha 128 without a shadow gives a saveLayer, and a shadow on API 30
        // gives a bitmap.
        this.renderStrategy = (params.alpha < 255 || params.hasShadow())
                ? (!params.hasShadow() ? LayerRenderStrategy.SAVE_LAYER
                        : (Build.VERSION.SDK_INT >= 29 && canvas.isHardwareAccelerated()
                                ? (Build.VERSION.SDK_INT <= 31 ? LayerRenderStrategy.BITMAP : LayerRenderStrategy.RENDER_NODE)
                                : LayerRenderStrategy.BITMAP))
                : LayerRenderStrategy.DIRECT;
        if (this.layerBounds == null) {
            this.layerBounds = new RectF();
        }
        // Edges are truncated toward zero, so (10.7, 5.2, 50.9, 30.5) becomes (10, 5, 50, 30).
        this.layerBounds.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        if (this.layerPaint == null) {
            this.layerPaint = new LayerPaint();
        }
        // Reset in every session so that settings from an earlier strategy do not carry into this
        // one.
        this.layerPaint.reset();
        int ordinal = this.renderStrategy.ordinal();
        if (ordinal == 0) {
            canvas.save();
            return canvas;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new RuntimeException("Invalid render strategy for OffscreenLayer");
                }
                if (Build.VERSION.SDK_INT < 29) {
                    throw new IllegalStateException("RenderNode not supported but we chose it as render strategy");
                }
                if (this.layerRenderNode == null) {
                    this.layerRenderNode = ViewApi.createMainLayer();
                }
                if (params.hasShadow() && this.shadowRenderNode == null) {
                    this.shadowRenderNode = ViewApi.createShadowLayer();
                    this.lastShadow = null;
                }
                // The layer alpha is applied as the node's alpha; the shadow node gets the same
                // value so the shadow fades with the layer.
                ViewApi.setNodeAlpha(this.layerRenderNode, params.alpha / 255.0f);
                if (params.hasShadow()) {
                    RenderNode shadowNode = this.shadowRenderNode;
                    if (shadowNode == null) {
                        throw new IllegalStateException("Must initialize shadowRenderNode when we have shadow");
                    }
                    ViewApi.setNodeAlpha(shadowNode, params.alpha / 255.0f);
                }
                ViewApi.enableOverlappingRendering(this.layerRenderNode);
                RenderNode renderNode = this.layerRenderNode;
                RectF rectF2 = this.scaledLayerBounds;
                ViewApi.setNodeBounds(renderNode, (int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom);
                Canvas beginRecording = this.layerRenderNode.beginRecording((int) this.scaledLayerBounds.width(), (int) this.scaledLayerBounds.height());
                // The recording canvas starts from identity, is scaled to device pixels, and is
                // shifted so the layer's top-left lands at the node origin.
                beginRecording.setMatrix(IDENTITY_MATRIX);
                beginRecording.scale(f, f2);
                beginRecording.translate(-rectF.left, -rectF.top);
                return beginRecording;
            }
            if (this.clearPaint == null) {
                LayerPaint paint = new LayerPaint();
                this.clearPaint = paint;
                // CLEAR mode erases pixels; it is used to wipe reused bitmaps.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            if (needNewBitmap(this.layerBitmap, this.scaledLayerBounds)) {
                Bitmap bitmap = this.layerBitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                this.layerBitmap = createLayerBitmap(this.scaledLayerBounds, Bitmap.Config.ARGB_8888);
                this.layerBitmapCanvas = new Canvas(this.layerBitmap);
            } else {
                Canvas canvas2 = this.layerBitmapCanvas;
                if (canvas2 == null) {
                    throw new IllegalStateException("If needNewBitmap() returns true, we should have a canvas ready");
                }
                // The reused canvas still holds the previous session's scale and translate, so it
                // is reset before clearing; the clear rectangle is padded by one pixel on each
                // side to cover the edge pixels.
                canvas2.setMatrix(IDENTITY_MATRIX);
                this.layerBitmapCanvas.drawRect(-1.0f, -1.0f, this.scaledLayerBounds.width() + 1.0f, this.scaledLayerBounds.height() + 1.0f, this.clearPaint);
            }
            PaintModeHelper.setMode(this.layerPaint, null);
            this.layerPaint.setColorFilter(null);
            // Alpha is stored on the paint and applied when finish() draws the bitmap onto the
            // target.
            this.layerPaint.setAlpha(params.alpha);
            Canvas canvas3 = this.layerBitmapCanvas;
            // The scale and translate stack on the reset or fresh matrix, mapping layer
            // coordinates to bitmap pixels starting at the origin.
            canvas3.scale(f, f2);
            canvas3.translate(-rectF.left, -rectF.top);
            return canvas3;
        }
        this.layerPaint.setAlpha(params.alpha);
        this.layerPaint.setColorFilter(null);
        // Opens an offscreen layer over rectF with the paint's alpha, which is applied when
        // finish() restores it.
        Utils.saveLayerCompat(canvas, rectF, this.layerPaint);
        return canvas;
    }

    /**
     * Returns the union of the layer rectangle and its shadow, where the shadow is the rectangle
     * moved by the offset and grown by the radius on every side. E.g. (0, 0, 10, 10) with offset
     * (2, 3) and radius 1 becomes (1, 2, 13, 14), so the union is (0, 0, 13, 14). The result is
     * the shared expandedBounds field and is overwritten by the next call.
     */
    public final RectF computeShadowBounds(RectF rectF, ShadowParams shadow) {
        if (this.expandedBounds == null) {
            this.expandedBounds = new RectF();
        }
        if (this.tempBounds == null) {
            this.tempBounds = new RectF();
        }
        this.expandedBounds.set(rectF);
        this.expandedBounds.offsetTo(rectF.left + shadow.offsetX, rectF.top + shadow.offsetY);
        RectF rectF2 = this.expandedBounds;
        float f = shadow.radius;
        rectF2.inset(-f, -f);
        this.tempBounds.set(rectF);
        this.expandedBounds.union(this.tempBounds);
        return this.expandedBounds;
    }
}
