/*
 * Hosts the conversation info screen: onCreate attaches a Conductor router whose root is a
 * ConversationInfoController for the thread id from the intent. onActivityResult handles one
 * request code. If that request is cancelled within 500 ms of the time MainAct recorded and
 * READ_SMS is granted, it opens the default-apps settings screen. The returnedFromSettings flag
 * carries that event into the next onResume, which sets AppOpenAds.isShowingAd to true once; any
 * other resume sets it false and logs an analytics event.
 */
package com.dalrira.textmessages.smsapp.function.Conversation_info_Funation

import androidx.core.content.ContextCompat
import calbetec.ContextInjector

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import calbetec.ActivityInjector2
import calbetec.AnalyticsLogger
import calbetec.BackPressCallback
import calbetec.ConversationInfoController

class ConversationInfoAct : ActivityInjector2(3) {

    /**
     * Created in onCreate; it must not be read before onCreate has run.
     */
    lateinit var conductorRouter: Router

    /**
     * Set just before leaving for settings and cleared by the next onResume, so it affects exactly
     * one resume.
     */
    var returnedFromSettings: Boolean = false

    init {
        injected = false
        addOnContextAvailableListener(ContextInjector(this, 4))
    }

    val onBackPressedCallback = BackPressCallback(this, 3)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 42389) {
            // A null recorded time becomes 0, which puts the 500 ms window far in the past, so the
            // settings branch is then skipped.
            val startingRequestTime: Long = MainAct.smsAppRequestPermissionTime ?: 0L
            // Request cancelled almost immediately: send the user to the default apps settings
            if (resultCode == Activity.RESULT_CANCELED) {
                // Example: time recorded at 10,000 ms and result at 10,300 ms gives 10,500 >
                // 10,300, so the branch runs; a result at 10,600 ms skips it.
                if (startingRequestTime + 500 > System.currentTimeMillis()) {
                    val isDefault = ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.READ_SMS
                    ) == PackageManager.PERMISSION_GRANTED
                    if (isDefault) {
                        returnedFromSettings = true
                        // If no activity handles the default-apps action, startActivity throws and
                        // the general settings screen opens instead.
                        try {
                            val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                            startActivity(intent)
                        } catch (e: Exception) {
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.block_activity)

        var eventName = "conversationInfo_act_oncreate"
        Log.e("Message", eventName)

        // The !! throws if MyApplication.firebaseAnalytics has not been set before this activity
        // is created.
        MyApplication.firebaseAnalytics!!.logEvent(eventName, Bundle())

        getAppBar()?.setNavigationIcon(R.drawable.ic_back2)

        val container = findViewById<ChangeHandlerFrameLayout>(R.id.container)!!
        conductorRouter = Conductor.attachRouter(this, container, savedInstanceState)

        // After recreation the router restores its controllers from savedInstanceState, so a root
        // is pushed only on first creation.
        if (!conductorRouter.hasRootController()) {
            // Missing extras or a missing "threadId" key both give thread id 0.
            val threadId = intent.extras?.getLong("threadId") ?: 0L
            conductorRouter.setRoot(RouterTransaction.with(ConversationInfoController(threadId)))
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        Log.e("Message", "conversationInfo_act_onpause")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "conversationInfo_act_onpause")
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after the settings screen skips the analytics event.
        if (returnedFromSettings) {
            AppOpenAds.isShowingAd = true
            returnedFromSettings = false
        } else {
            AppOpenAds.isShowingAd = false
            Log.e("Message", "conversationInfo_act_onresume")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "conversationInfo_act_onresume")
        }
    }
}
