/*
 * Routes clicks on many views of the main activity through one listener class: each instance holds
 * an action id fixed at construction and, on click, calls the matching static MainAct handler with
 * the activity and the clicked view. Ids 0 to 28 each select their own handler and every other id
 * reaches the default one, so thirty handlers are reachable.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the handler; it is final, so one instance calls the same handler on every click.
    */
   public final int actionId;
   /**
    * Activity passed to each handler call as its first argument.
    */
   public final MainAct activity;

   public ClickDispatcher(MainAct activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Each case calls exactly one handler and breaks, so one click never runs more than one
      // handler.
      switch(this.actionId) {
      case 0:
         MainAct.onOpenSettingsMainClick(this.activity, view);
         break;
      case 1:
         MainAct.onMainSettingsButtonClick(this.activity, view);
         break;
      case 2:
         MainAct.onResumeClick(this.activity, view);
         break;
      case 3:
         MainAct.onNotificationPermissionButtonClick(this.activity, view);
         break;
      case 4:
         MainAct.onNotificationPermissionClick(this.activity, view);
         break;
      case 5:
         MainAct.onDeleteDialogButtonClick(this.activity, view);
         break;
      case 6:
         MainAct.onContactSettingsButtonClick2(this.activity, view);
         break;
      case 7:
         MainAct.onContactSettingsButtonClick3(this.activity, view);
         break;
      case 8:
         MainAct.onInitDataClick0(this.activity, view);
         break;
      case 9:
         MainAct.onInitializeDataClick(this.activity, view);
         break;
      case 10:
         MainAct.onInitDataClick2(this.activity, view);
         break;
      case 11:
         MainAct.onInitDataClick3(this.activity, view);
         break;
      case 12:
         MainAct.onInitDataClick8(this.activity, view);
         break;
      case 13:
         MainAct.onCreateClick10(this.activity, view);
         break;
      case 14:
         MainAct.onCreateClick(this.activity, view);
         break;
      case 15:
         MainAct.onCreateViewClick(this.activity, view);
         break;
      case 16:
         MainAct.onToolbarNavClick(this.activity, view);
         break;
      case 17:
         MainAct.onReadSmsSettingsButtonClick2(this.activity, view);
         break;
      case 18:
         MainAct.onCreateClick2(this.activity, view);
         break;
      case 19:
         MainAct.onCreateNavClick(this.activity, view);
         break;
      case 20:
         MainAct.onCreateClick4(this.activity, view);
         break;
      case 21:
         MainAct.onCreateClick6(this.activity, view);
         break;
      case 22:
         MainAct.onUndoArchiveClick(this.activity, view);
         break;
      case 23:
         MainAct.onReadSmsSettingsButtonClick3(this.activity, view);
         break;
      case 24:
         MainAct.onStatusUpdateClick(this.activity, view);
         break;
      case 25:
         MainAct.onRenderClick(this.activity, view);
         break;
      case 26:
         MainAct.onContactPermissionButtonClick2(this.activity, view);
         break;
      case 27:
         MainAct.onContactPermissionButtonClick3(this.activity, view);
         break;
      case 28:
         MainAct.onReadPhoneSettingsClick(this.activity, view);
         break;
      // Reached by id 29 and by every id outside 0 to 28, negatives included, so an unexpected id
      // still calls onReadPhoneSettingsButtonClick rather than doing nothing.
      default:
         MainAct.onReadPhoneSettingsButtonClick(this.activity, view);
      }

   }
}
