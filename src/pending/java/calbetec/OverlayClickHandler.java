/*
 * Click handler for the floating caller ID view, where variant chooses among five actions: fade
 * the view out, either fade it with another end action or hide the main layout according to a
 * preference, open the app from the service, or post one of two SendAction codes to every overlay
 * view when screen overlays are enabled. Every branch returns Unit.
 */
package calbetec;

import android.content.Intent;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.helpers.CallerIdUtils;
import com.syledor.callerid.services.CIdLegacyForegroundService;

public final class OverlayClickHandler implements Function1 {
   public final int variant;
   public final FloatingCallerIdView floatingView;

   public OverlayClickHandler(FloatingCallerIdView floatingView, int variant) {
      this.variant = variant;
      this.floatingView = floatingView;
   }

   @Override
   public final Object invoke(Object arg) {
      // Variant is fixed at construction; values other than 0 to 3 all take the default branch.
      int selected = this.variant;
      View view = (View)arg;
      switch(selected) {
      case 0: {
         Intrinsics.checkNotNullParameter(view, "it");
         FloatingCallerIdView callerIdView = this.floatingView;
         // The view fades to transparent over 150 ms, and AnimationEndAction with code 1 runs only
         // after the fade ends.
         callerIdView.animate().alpha(0.0F).setDuration(150L).withEndAction(new AnimationEndAction(callerIdView, 1)).start();
         return Unit.INSTANCE;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(view, "it");
         FloatingCallerIdView callerIdView = this.floatingView;
         // With the preference set, the view fades over 200 ms and runs end action 0; otherwise
         // nothing is animated, and the shared caller view's main layout is made invisible (4 is
         // View.INVISIBLE) only when both that view and the layout exist.
         if (ContextKt.getPrefsHelper(callerIdView.service).getShowStandardPopupOnClassicClose()) {
            callerIdView.animate().alpha(0.0F).setDuration(200L).withEndAction(new AnimationEndAction(callerIdView, 0)).start();
         } else {
            View callerView = ViewOverlayUtils.callerView;
            if (callerView != null) {
               View mainLayout = callerView.findViewById(R.id.llWicMain);
               if (mainLayout != null) {
                  mainLayout.setVisibility(4);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(view, "it");
         FloatingCallerIdView callerIdView = this.floatingView;
         // Nothing starts when no open-app intent is available; otherwise the flags set next
         // replace any already on the intent, and the activity is started from the service
         // context.
         Intent openAppIntent = ContextKt.getOpenAppIntent(callerIdView.service);
         if (openAppIntent != null) {
            openAppIntent.setFlags(268468224);
            callerIdView.service.startActivity(openAppIntent);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Intrinsics.checkNotNullParameter(view, "it");
         CIdLegacyForegroundService context = this.floatingView.service;
         Intrinsics.checkNotNullParameter(context, "context");
         // The overlay check gates posting, so without it the click does nothing; this branch
         // posts SendAction code 2 with the value 100.
         if (CallerIdUtils.INSTANCE.isScreenOverlayEnabled(context)) {
            ViewOverlayUtils.postAllViews(context, 100L, new SendAction(context, 2));
         }

         return Unit.INSTANCE;
      }
      default: {
         Intrinsics.checkNotNullParameter(view, "it");
         CIdLegacyForegroundService context = this.floatingView.service;
         Intrinsics.checkNotNullParameter(context, "context");
         // Same as branch 3, but with SendAction code 3.
         if (CallerIdUtils.INSTANCE.isScreenOverlayEnabled(context)) {
            ViewOverlayUtils.postAllViews(context, 100L, new SendAction(context, 3));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
