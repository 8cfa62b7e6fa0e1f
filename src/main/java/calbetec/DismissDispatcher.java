/*
 * One dismiss listener shared by dialogs on many screens, where the int passed at construction
 * picks a single action. Kinds 0, 1 and 23 reset ChatAct static flags. Kinds 2 to 13 hand the
 * dialog to MainAct static handlers, and kinds 17 to 20 hand it to backup_controller_sms static
 * handlers. The remaining kinds clear showing or pending flags through AppOpenAds, BlockingAct or
 * MainAct companions. Kind 14 does nothing, and any kind not listed clears MainAct's rename-dialog
 * flag.
 */
package calbetec;

import android.content.DialogInterface;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_controller_sms;
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    // Selects which dismiss action runs.
    public final int target;

    public DismissDispatcher(int i) {
        this.target = i;
    }

    private final void onDismissIgnored(DialogInterface dialogInterface) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Whether a case ends with return or break makes no difference, since nothing follows the
        // switch.
        switch (target) {
            case 0:
                // Clearing this flag on dismiss lets the chat screen treat a later file pick as a
                // new launch.
                ChatAct.filePickerLaunched = false;
                return;
            case 1:
                ChatAct.returnedFromSettings = false;
                return;
            case 2:
                MainAct.onOpenSettingDialogMainDismiss(dialogInterface);
                return;
            case 3:
                MainAct.onNotificationPermissionDialogDismissed(dialogInterface);
                return;
            case 4:
                MainAct.onDeleteDialogDismiss(dialogInterface);
                return;
            case 5:
                MainAct.onContactSettingsDialogCancel(dialogInterface);
                return;
            case 6:
                MainAct.onReadSmsSettingsDialogCancel(dialogInterface);
                return;
            case 7:
                MainAct.onContactPermissionDialogDismissed(dialogInterface);
                return;
            case 8:
                MainAct.onNotificationSettingsDialogDismissed(dialogInterface);
                return;
            case 9:
                MainAct.onReadPhoneSettingsDialogDismissed(dialogInterface);
                return;
            case 10:
                MainAct.onMainPermissionDialogDismissed(dialogInterface);
                return;
            case 11:
                MainAct.onPhoneCallPermissionDialogDismissed(dialogInterface);
                return;
            case 12:
                MainAct.onOverlayPermissionDialogDismissed(dialogInterface);
                return;
            case 13:
                MainAct.onReadSmsPermissionDialogDismissed(dialogInterface);
                return;
            case 14:
                // Kind 14 deliberately does nothing; break leaves the switch and the method ends.
                break;
            case 15:
                // Kinds 15 and 16 run the same step: AppOpenAds is told no ad is showing once the
                // dialog closes.
                AppOpenAds.Companion.setShowingAd(false);
                break;
            case 16: {
                SettingsAct settingsAct = SettingsAct.current;
                AppOpenAds.Companion.setShowingAd(false);
                return;
            }
            // Kinds 17 to 20 are the backup screen's dialogs; each clears BackupAct's dialog flag.
            case 17:
                backup_controller_sms.onLocationRationaleDismissed(dialogInterface);
                return;
            case 18:
                backup_controller_sms.onBackupDetailsDismissed(dialogInterface);
                return;
            case 19:
                backup_controller_sms.onBackupErrorDismissed(dialogInterface);
                return;
            case 20:
                backup_controller_sms.onStopRestoreDialogDismissed(dialogInterface);
                return;
            case 21:
                // Kinds 21 and 22 clear separate BlockingAct companion flags: 21 the pending-ad
                // flag, 22 the paused flag.
                BlockingAct.Companion.setAdPending(false);
                return;
            case 22:
                BlockingAct.Companion.setAdShowingPaused(false);
                return;
            case 23:
                ChatAct.dialogShowing = false;
                return;
            case 24:
                MainAct.Companion.setRcvDialogShowing(false);
                return;
            default:
                // Reached for every kind not listed above, including negatives and any value above
                // 24.
                MainAct.Companion.setRenameDialogShowing(false);
                return;
        }
    }
}
