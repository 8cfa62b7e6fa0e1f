/*
 * Extends ShapeDrawableBase, passing host and params straight to it and overriding only the bounds
 * and drawing hooks.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// Has no content: reports empty bounds and draws nothing.
public final class EmptyShapeDrawable extends ShapeDrawableBase {
  public EmptyShapeDrawable(DrawableHost host, Params params) {
    super(host, params);
  }
  
  @Override
  public final void computeBounds(RectF bounds, Matrix matrix, boolean flag) {
    super.computeBounds(bounds, matrix, flag);
    // Runs after super, so any bounds the base class set are replaced by an empty rectangle at the
    // origin.
    bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
  }
  
  @Override
  public final void drawContent(Canvas canvas, Matrix matrix, int value, RenderState renderState) {}
}
