/*
 * Handles the back press in the settings activity and logs it to the log and analytics. If the
 * overalyGrant flag is set, it clears the flag and starts MainAct. Otherwise it lets the settings
 * router pop its back stack and finishes the activity when the router has nothing to pop.
 */
package calbetec;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;

import com.bluelinelabs.conductor.Router;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

public final class SettingsBackCallback extends OnBackPressedCallback {
   public final SettingsAct activity;

   public SettingsBackCallback(SettingsAct mActivity) {
      // Passing true registers the callback as enabled, so it intercepts back presses immediately.
      super(true);
      this.activity = mActivity;
   }

   @Override
   public final void handleOnBackPressed() {
      Log.e("Message", "setting_act_onback");
      AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "setting_act_onback");
      MainAct.Companion companion = MainAct.Companion;
      boolean overalyGrant = companion.getOveralyGrant();
      SettingsAct act = this.activity;
      if (overalyGrant) {
         // Resetting the flag before starting MainAct means the next back press takes the router
         // path.
         companion.setOveralyGrant(false);
         act.startActivity(new Intent(act, MainAct.class));
         return;
      }

      Router router = act.routerSetting;
      if (router == null) {
         Intrinsics.throwUninitializedProperty("routerSetting");
         throw null;
      }

      if (!router.handleBack()) {
         act.finish();
      }
   }
}
