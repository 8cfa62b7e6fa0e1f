/*
 * Hosts the backup screen as a Conductor router over the block_activity layout, with
 * backup_controller_sms as the root controller. The companion's dialogShowing flag can only be
 * changed through setDialogShow. onPause and onResume copy that flag into AppOpenAds.isShowingAd,
 * so the ad flag stays raised while a dialog or picker opened from the screen is up.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import android.os.Bundle
import android.util.Log
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R

/**
 * The backup and restore screen (drawer item BACKUP): a Conductor host like the blocking and settings screens, whose
 * root is backup_controller_sms. Injected by Hilt_BackupAct (ActivityInjector.injectBackupAct). While one of the
 * controller's dialogs, or a system picker it opened, is up, the app-open ad stays away (setDialogShow).
 */
class BackupAct : Hilt_BackupAct() {

    /**
     * Assigned in onCreate by Conductor.attachRouter; reading it before then throws.
     */
    lateinit var routerBackup: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.block_activity)
        Log.e("Message", "backup_act_oncreate")
        appBar?.setNavigationIcon(R.drawable.ic_back2)

        val container = findViewById<ChangeHandlerFrameLayout>(R.id.container)
        routerBackup = Conductor.attachRouter(this, container, savedInstanceState)
        // Conductor restores the controller stack after recreation; the root is set only once.
        if (!routerBackup.hasRootController()) {
            routerBackup.setRoot(RouterTransaction.with(backup_controller_sms()))
        }
    }

    override fun onPause() {
        super.onPause()
        // Only raises the flag. A pause with no dialog open leaves AppOpenAds.isShowingAd at
        // whatever value it already had.
        if (dialogShowing) {
            AppOpenAds.isShowingAd = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Overwrites the flag either way, so a value raised in onPause is cleared once the dialog
        // has closed.
        AppOpenAds.isShowingAd = dialogShowing
    }

    companion object {
        /** True while a dialog of backup_controller_sms is shown. */
        @JvmStatic
        var dialogShowing = false
            private set

        @JvmStatic
        fun setDialogShow(show: Boolean) {
            dialogShowing = show
        }
    }
}
