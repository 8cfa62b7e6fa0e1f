/*
 * Sends an activity result back to one of four static handlers on MainAct, chosen by the kind
 * fixed at construction, together with the activity the handler was built for.
 */
package calbetec;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import java.util.Map;

public final class MainActResultHandler implements ActivityResultCallback {
   public final int kind;
   public final MainAct activity;

   public MainActResultHandler(MainAct activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Kind 1 expects the result to be a Map. Kinds 0 and 2 expect an ActivityResult, and so does
      // every other kind, including negative ones, which goes to the settings-result handler. A
      // result of the wrong type throws ClassCastException at the cast.
      switch (this.kind) {
         case 0:
            MainAct.onPermissionRequestResult(this.activity, (ActivityResult)result);
            return;
         case 1:
            MainAct.onRegularPermissionsResult(this.activity, (Map)result);
            return;
         case 2:
            MainAct.onScreenOverlayPermissionResult(this.activity, (ActivityResult)result);
            return;
         default:
            MainAct.requestOpenSettingResult(this.activity, (ActivityResult)result);
      }
   }
}
