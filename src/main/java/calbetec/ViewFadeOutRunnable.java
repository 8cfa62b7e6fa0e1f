/*
 * When run, fades a view to transparent while sliding it horizontally, then hands cleanup to an
 * OverlayCleanupTask. If the view is no longer attached to a window, it skips the animation. It
 * then calls ViewOverlayUtils.hideWithRetry directly with the same holder, index, callback and
 * context.
 */
package calbetec;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public final class ViewFadeOutRunnable implements Runnable {

   public final View view;
   public final float translationX;
   public final Context context;
   public final Ref.IntRef holder;
   public final int index;
   public final Function0 callback;

   public ViewFadeOutRunnable(View view, float translationX, Context context, Ref.IntRef holder, int index, Function0 callback) {
      this.view = view;
      this.translationX = translationX;
      this.context = context;
      this.holder = holder;
      this.index = index;
      this.callback = callback;
   }

   @Override
   public void run() {
      if (view.isAttachedToWindow()) {
         // The animation lasts 150 ms and speeds up as it goes. The cleanup task runs as the end
         // action, only after the animation finishes.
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
         ViewOverlayUtils.INSTANCE.hideWithRetry(holder, index, callback, context);
      }
   }
}
