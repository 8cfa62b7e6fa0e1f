/*
 * Handles the moment a dialog is shown, with the id fixed at construction choosing what happens.
 * Most ids either set a static flag on ChatAct, BlockingAct or AppOpenAds, or pass the dialog to a
 * static handler on MainAct or backup_controller_sms. Kind 15 also configures a bottom sheet. The
 * same listener class can therefore be attached to many dialogs, each with its own id.
 */
package calbetec

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_controller_sms
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct

/**
 * Id is public and set once; any value outside 0–24, including negatives, takes the else branch.
 */
class DialogShowListener2(public val id: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (id) {
            // Ids 0, 1 and 21–23 only raise static flags that other code reads later; they never
            // touch the dialog itself.
            0 -> ChatAct.filePickerLaunched = true
            1 -> ChatAct.returnedFromSettings = true
            2 -> MainAct.onMainSettingsDialogDismissed(dialogInterface)
            3 -> MainAct.onNotificationPermissionDialogCancel(dialogInterface)
            4 -> MainAct.onDeleteDialogDismissed(dialogInterface)
            5 -> MainAct.onReadSmsSettingsDialogDismissed(dialogInterface)
            6 -> MainAct.onContactSettingsDialogDismissed(dialogInterface)
            7 -> MainAct.onContactPermissionDialogDismiss(dialogInterface)
            8 -> MainAct.showOpenSettingDialogNotification2(dialogInterface)
            9 -> MainAct.onReadPhoneSettingDialogDismiss(dialogInterface)
            10 -> MainAct.onMainPermissionDialogCancel(dialogInterface)
            11 -> MainAct.onPhoneCallPermissionDialogCancel(dialogInterface)
            12 -> MainAct.onOverlayPermissionDismiss(dialogInterface)
            13 -> MainAct.onReadSmsDialogDismissed(dialogInterface)
            14 -> onDialogShown(dialogInterface)
            15 -> {
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).apply {
                        // With dragging turned off, the user cannot swipe the sheet down or resize
                        // it.
                        isDraggable = false
                        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full
                        // height.
                        state = 3
                    }
                }
                MainAct.setPurchaseDilaog(false)
                // Sets the shared AppOpenAds.isShowingAd flag, the same as id 16.
                AppOpenAds.isShowingAd = true
            }
            16 -> {
                SettingsAct.current
                AppOpenAds.isShowingAd = true
            }
            // Ids 17–20 send the dialog to backup_controller_sms handlers instead of MainAct.
            17 -> backup_controller_sms.onStopRestoreDialogShown(dialogInterface)
            18 -> backup_controller_sms.onBackupErrorShown(dialogInterface)
            19 -> backup_controller_sms.onLocationRationaleShown(dialogInterface)
            20 -> backup_controller_sms.onBackupDetailsShown(dialogInterface)
            21 -> BlockingAct.adPending = true
            22 -> BlockingAct.adShowingPaused = true
            23 -> ChatAct.returnedFromAdPause = true
            24 -> MainAct.setRcvDialogShowing(true)
            else -> MainAct.setRenameDialogShowing(true)
        }
    }

    /**
     * Id 14 routes here.
     */
    private fun onDialogShown(dialogInterface: DialogInterface) {
    }
}
