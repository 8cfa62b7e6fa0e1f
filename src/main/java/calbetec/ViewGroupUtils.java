/*
 * Static pass-throughs to ViewGroup's child drawing order lookup and its layout suppression
 * switch.
 */
package calbetec;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
   public static int getChildDrawingOrder(ViewGroup group, int drawingPosition) {
      return group.getChildDrawingOrder(drawingPosition);
   }

   public static void suppressLayout(ViewGroup group, boolean suppress) {
      group.suppressLayout(suppress);
   }
}
