/*
 * View-bound target that stores its request as a tag on the view and resolves the view's size
 * through a SizeDeterminer. getSize answers at once when both dimensions are usable, otherwise
 * queues the callback and registers one pre-draw listener; removeCallback and onLoadCleared undo
 * that queueing. The lifecycle and resource callbacks do nothing.
 */
package calbetec;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalrira.textmessages.smsapp.R;

import java.util.ArrayList;

public final class ViewTargetWrapper implements Completable2 {
   public final View targetView;
   public final SizeDeterminer sizeDeterminer;

   public ViewTargetWrapper(View view) {
      // A null view is rejected before any field is set.
      BoxingKt.checkNotNull(view, "Argument must not be null");
      this.targetView = view;
      this.sizeDeterminer = new SizeDeterminer(view);
   }

   @Override
   public final void setRequest(ViewState request) {
      // The request lives in the view's tag under a fixed id, so getRequest reads back whatever
      // was last set there.
      this.targetView.setTag(R.id.glide_custom_view_target_tag, request);
   }

   @Override
   public final void removeCallback(SizeCallback cb) {
      this.sizeDeterminer.callbacks.remove(cb);
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public final void onResource(Object resource) {
   }

   /**
    * The listener is removed only from a live observer, but the reference and queued callbacks are
    * dropped in every case, so a later getSize registers afresh.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
      SizeDeterminer sd = this.sizeDeterminer;
      ViewTreeObserver observer = sd.view.getViewTreeObserver();
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(sd.preDrawListener);
      }

      sd.preDrawListener = null;
      sd.callbacks.clear();
   }

   @Override
   public final void getSize(SizeCallback cb) {
      SizeDeterminer sd = this.sizeDeterminer;
      View view = sd.view;
      int horizontalPadding = view.getPaddingRight() + view.getPaddingLeft();
      // Without layout params the requested size counts as 0.
      int paramsWidth = view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
      int targetWidth = sd.getTargetDimension(view.getWidth(), paramsWidth, horizontalPadding);

      view = sd.view;
      int verticalPadding = view.getPaddingBottom() + view.getPaddingTop();
      int paramsHeight = view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
      int targetHeight = sd.getTargetDimension(view.getHeight(), paramsHeight, verticalPadding);

      // A dimension is usable when it is positive or Integer.MIN_VALUE; for example, width 120
      // with height 0 is not ready, so the callback waits.
      if ((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) &&
              (targetHeight > 0 || targetHeight == Integer.MIN_VALUE)) {
         cb.onSizeReady(targetWidth, targetHeight);
      } else {
         // Size not known yet: wait for the next pre-draw pass.
         ArrayList<SizeCallback> callbacks = sd.callbacks;
         // A callback already queued is not added twice.
         if (!callbacks.contains(cb)) {
            callbacks.add(cb);
         }
         // At most one pre-draw listener is registered; later waits share it until onLoadCleared
         // clears it.
         if (sd.preDrawListener == null) {
            ViewTreeObserver observer = view.getViewTreeObserver();

            PreDrawListener listener = new PreDrawListener(sd);
            sd.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
         }
      }
   }

   @Override
   public final ViewState getRequest() {
      Object tag = this.targetView.getTag(R.id.glide_custom_view_target_tag);
      ViewState request;
      if (tag != null) {
         // A tag of another type under this id throws instead of being returned as a request; no
         // tag gives null.
         if (!(tag instanceof ViewState)) {
            throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
         }

         request = (ViewState)tag;
      } else {
         request = null;
      }

      return request;
   }

   @Override
   public final String toString() {
      return "Target for: " + this.targetView;
   }
}
