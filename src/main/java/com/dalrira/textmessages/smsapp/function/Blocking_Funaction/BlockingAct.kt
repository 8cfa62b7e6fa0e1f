/*
 * Hosts a Conductor router whose root is a BlockingController, and closes when back is pressed. It
 * keeps the shared app-open-ad flag in step with two companion flags on pause and resume. It also
 * reacts to one activity result: a cancel that arrives within 500 ms of a time recorded on
 * MainAct, with SMS read permission already granted, opens the default-apps settings screen.
 */
package com.dalrira.textmessages.smsapp.function.Blocking_Funaction

import androidx.core.content.ContextCompat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.activity.OnBackPressedCallback

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

import calbetec.ActivityInjector2
import calbetec.AnalyticsLogger
import calbetec.BlockingController

class BlockingAct : ActivityInjector2(0) {

    lateinit var router_block: Router

    companion object {
        /**
         * Points at the most recently created instance and is assigned in onCreate.
         */
        var instance: BlockingAct? = null
        /**
         * When this or adPending is true, pause and resume force AppOpenAds.isShowingAd to true.
         */
        var adShowingPaused = false
        var adPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.block_activity)
        Log.e("Message", "blocking_act_oncreate")
        AnalyticsLogger.logEvent(com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics, "blocking_act_oncreate")
        instance = this


        val container: ChangeHandlerFrameLayout = findViewById(R.id.container)



        router_block = Conductor.attachRouter(this, container, savedInstanceState)
        // attachRouter restores any saved back stack, so the root is set only on first creation;
        // setting it again after recreation would replace the restored controllers.
        if (!router_block.hasRootController()) {
            router_block.setRoot(RouterTransaction.with(BlockingController()))
        }


        appBar?.setNavigationIcon(R.drawable.ic_back2)


        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


    }
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Only ever sets the ad flag to true here; clearing it is left to onResume.
     */
    override fun onPause() {
        super.onPause()

        if (adShowingPaused || adPending)
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = true

    }

    override fun onResume() {
        super.onResume()


        if (adShowingPaused || adPending)
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = true
        else
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = false

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("Main_LOG__", "onActivityResult: requestCode   " + requestCode)

        if (requestCode == 42389) {

            // A missing time becomes 0, which makes the 500 ms test below false for any current
            // clock.
            val referToAppTime: Long = MainAct.smsAppRequestPermissionTime ?: 0

            // Example: with a time recorded at T, a cancel delivered at T+300 passes, while one at
            // T+800 is ignored.
            if (resultCode == Activity.RESULT_CANCELED && referToAppTime + 500 > System.currentTimeMillis()) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {

                    // If no activity handles the default-apps screen, the general settings screen
                    // opens instead.
                    try {
                        startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
                    } catch (e: Exception) {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    }

                }
            }


        }


    }

}
