/*
 * Click listener shared by several dialogs that always dismisses the dialog it was built with. The
 * kind picks whether an analytics event is also logged. Kinds 0 and 2 log before dismissing, kind
 * 5 dismisses first and then logs, and kinds 1, 3, 4 and 6 only dismiss. Any other kind dismisses
 * only when the dialog is not null.
 */
package calbetec;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

public final class DialogDismissListener implements View.OnClickListener {

   // Selects which dialog button this listener handles
   public final int kind;
   public final Dialog dialog;


   public DialogDismissListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      Dialog target = this.dialog;
      switch (this.kind) {
         case 0: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            Log.e("Message", "onback_dialog_close_btn_click");
            // The same event name goes to logcat at error level and to analytics through
            // AnalyticsLogger, so both records can be matched by that string.
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "onback_dialog_close_btn_click");
            target.dismiss();
            break;
         }
         case 1: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            target.dismiss();
            break;
         }
         case 2: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            Log.e("Message", "phone_required_dai_cancel_click");
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "phone_required_dai_cancel_click");
            target.dismiss();
            break;
         }
         case 3: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            target.dismiss();
            break;
         }
         case 4: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            target.dismiss();
            break;
         }
         case 5: {
            int companionId = PermissionAct.DEFAULT_UI_MODE;
            target.dismiss();
            // Here the dismiss comes before the event is logged, which is the reverse of kinds 0
            // and 2.
            Log.e("Message", "noti_required_dai_cancel_click");
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "noti_required_dai_cancel_click");
            break;
         }
         case 6: {
            SettingsAct settings = SettingsAct.current;
            target.dismiss();
            break;
         }
         // Only this branch checks for a null dialog. Kinds 0 to 6 call dismiss directly, so a
         // null dialog there throws NullPointerException.
         default:
            if (target != null) {
               target.dismiss();
            }
      }
   }
}
