/*
 * View compatibility layer that calls newer platform helpers for bounds, visibility and animation
 * matrices, and quietly stops calling each helper once it throws NoSuchMethodError.
 */
package calbetec;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

// each flag is switched off once the platform call turns out to be missing
public class ViewCompatImpl extends ViewOverlayUtils {
  /**
   * The flags are static, so one failure disables that path for every instance; later calls do
   * nothing and report no error.
   */
  public static boolean animationMatrixSupported = true;
  public static boolean leftTopRightBottomSupported = true;
  public static boolean inverseMatrixSupported = true;
  public static boolean childDrawingOrderSupported = true;

  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    if (leftTopRightBottomSupported) {
      try {
        LayoutUtils.setBounds(view, left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        leftTopRightBottomSupported = false;
      }
    }
  }

  @Override
  public void setViewVisibility(View view, int visibility) {
    // On API level 28, visibility goes through the superclass path, and the flag is neither read
    // nor changed.
    if (Build.VERSION.SDK_INT == 28) {
      super.setViewVisibility(view, visibility);
    } else if (childDrawingOrderSupported) {
      try {
        ViewCompatHelper.setLayerType(view, visibility);
      } catch (NoSuchMethodError e) {
        childDrawingOrderSupported = false;
      }
    }
  }

  public void setAnimationMatrix(View view, Matrix matrix) {
    if (animationMatrixSupported) {
      try {
        MatrixCompat.applyAnimationMatrix(view, matrix);
      } catch (NoSuchMethodError e) {
        animationMatrixSupported = false;
      }
    }
  }

  public void setInverseMatrix(View view, Matrix inverseMatrix) {
    if (inverseMatrixSupported) {
      try {
        MatrixCompat.applyInverseMatrix(view, inverseMatrix);
      } catch (NoSuchMethodError e) {
        inverseMatrixSupported = false;
      }
    }
  }
}
