/*
 * Animates a horizontal slide between two views for Conductor, over 250 ms with a decelerating
 * curve. On a push, the outgoing view drifts a quarter of its width to the left while the incoming
 * view, raised by 8 dp, slides in from the right edge. On a pop, the raised outgoing view slides
 * off to the right and the incoming view returns from a quarter width to the left. resetFromView
 * clears the translations afterwards.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public final class SlideHorizontalChangeHandler extends AnimatorChangeHandler {
   public SlideHorizontalChangeHandler() {
      // In Conductor's AnimatorChangeHandler constructor, the second argument is
      // removesFromViewOnPush, set here to true.
      super(250L, true);
   }

   @Override
   public ControllerChangeHandler copy() {
      return new SlideHorizontalChangeHandler();
   }

   @Override
   public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToView) {
      Intrinsics.checkNotNullParameter(container, "container");
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setInterpolator(new DecelerateInterpolator());
      if (isPush) {
         if (from != null) {
            // With a single target value, the animation starts from the view's current
            // translation. For example, a 1080 px wide view ends at -270.
            animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, new float[]{(float)(-from.getWidth()) / (float)4}));
         }

         if (to != null) {
            Context context = to.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Raising the incoming view keeps it drawn above the outgoing one while they overlap.
            to.setTranslationZ(GeneralUtils.dpToPx(8, context));
            animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, new float[]{(float)to.getWidth(), 0.0F}));
         }
      } else {
         float fromTranslation = 0.0F;
         if (from != null) {
            Context context = from.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            from.setTranslationZ(GeneralUtils.dpToPx(8, context));
            animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, new float[]{(float)from.getWidth()}));
         }

         if (to != null) {
            if (from != null) {
               // This is read while the animator is built, so it reflects any offset the outgoing
               // view already has.
               fromTranslation = from.getTranslationX();
            }

            // to.getWidth() / 4 is integer division, so a 1081 px view starts 270 px left of that
            // offset.
            animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, new float[]{fromTranslation - to.getWidth() / 4, 0.0F}));
         }
      }

      return animatorSet;
   }

   @Override
   public void resetFromView(View from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Both axes go back to 0 so the outgoing view does not keep the slide offset or the raised
      // elevation.
      from.setTranslationX(0.0F);
      from.setTranslationZ(0.0F);
   }
}
