package calbetec;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Fades and slides a view out, then hands off to overlay cleanup.
 */
public final class ViewFadeOutRunnable implements Runnable {

   public final View view;
   public final float translationX;
   public final Context context;
   public final Counter holder;
   public final int index;
   public final NoArgFunction callback;

   public ViewFadeOutRunnable(View view, float translationX, Context context, Counter holder, int index, NoArgFunction callback) {
      this.view = view;
      this.translationX = translationX;
      this.context = context;
      this.holder = holder;
      this.index = index;
      this.callback = callback;
   }

   @Override
   public void run() {
      // An attached view fades out and slides to translationX over 150 ms before cleanup runs. A
      // detached view skips the animation and goes straight to hideWithRetry.
      if (view.isAttachedToWindow()) {
         view.animate()
                 .alpha(0f)
                 .translationX(translationX)
                 .setDuration(150)
                 .setInterpolator(new AccelerateInterpolator())
                 .withEndAction(new OverlayCleanupTask(
                         context,
                         view,
                         holder,
                         index,
                         callback,
                         2
                 ))
                 .start();
      } else {
         OverlayController.hideWithRetry(holder, index, callback, context);
      }
   }
}
