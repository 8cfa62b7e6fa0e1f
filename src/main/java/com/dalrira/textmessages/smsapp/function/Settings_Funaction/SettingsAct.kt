/*
 * Hosts the settings screens through a Conductor Router attached to the layout container, with
 * SettingsController2 as the root when no back stack was restored. It also handles
 * READ_PHONE_STATE: permission results and a return from system settings are checked, and a dialog
 * is shown when access is still denied. AppOpenAds.isShowingAd is set to true on create, pause and
 * resume, so it is never cleared while this screen is in use. backCallback is registered last in
 * onCreate, and the static current holds the newest instance.
 */
package com.dalrira.textmessages.smsapp.function.Settings_Funaction

import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication

import calbetec.ActivityInjector2
import calbetec.AnalyticsLogger
import calbetec.ClickDispatcher2
import calbetec.ClickListener3
import calbetec.ContextInjector
import calbetec.DialogDismissListener
import calbetec.DialogShowListener2
import calbetec.DismissDispatcher
import calbetec.SettingsBackCallback
import calbetec.SettingsController2
import calbetec.Utils2

class SettingsAct : ActivityInjector2(8) {
    /**
     * Assigned in onCreate by Conductor.attachRouter; any read before that throws.
     */
    lateinit var routerSetting: Router

    init {
        this.injected = false
        this.addOnContextAvailableListener(ContextInjector(this, 12))
    }

    /**
     * The dispatcher gives precedence to callbacks added later, so this one, added at the end of
     * onCreate, sees back presses before earlier callbacks.
     */
    private val backCallback = SettingsBackCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super<ActivityInjector2>.onCreate(savedInstanceState)
        setContentView(R.layout.block_activity)

        // Set unconditionally, unlike the conditional handling in the scheduled screen.
        AppOpenAds.isShowingAd = true
        current = this as SettingsAct

        val appBar = this.appBar

        appBar?.setNavigationIcon(R.drawable.ic_back2)
        // This is the only assignment; the lateinit field throws if read before onCreate.
        requiredPermissions = arrayOf<String>("android.permission.READ_PHONE_STATE")
        Log.e("Message","setting_act_oncreate")
        MyApplication.firebaseAnalytics!!.logEvent("setting_act_oncreate", Bundle())
        // The layout must contain R.id.container as a ChangeHandlerFrameLayout; the `!!` throws if
        // it is missing.
        val findViewById = this.findViewById<
                ChangeHandlerFrameLayout?>(R.id.container)
        this.routerSetting = Conductor.attachRouter(this, findViewById!!, savedInstanceState)
        // After recreation the router restores its saved back stack, and this check keeps
        // SettingsController2 from replacing it.
        if (!this.routerSetting.hasRootController()) {
            this.routerSetting.setRoot(RouterTransaction.with(SettingsController2()))
        }

        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onPause() {
        super<ActivityInjector2>.onPause()
        AppOpenAds.isShowingAd = true
    }

    internal lateinit var requiredPermissions:Array<String>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled: the permission is re-checked, a grant is logged, and a
        // refusal reopens the settings dialog.
        if (requestCode == 100) {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )== PackageManager.PERMISSION_GRANTED ) {

                Log.e ("Message","phone_granted_via_setting_setAct")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "phone_granted_via_setting_setAct")
            } else {
                showOpenSettingDialogReadPhone()
                Log.e("Message", "READ_PHONE_STATE Permissions still denied")
            }
        }
    }

    override fun onResume() {
        super<ActivityInjector2>.onResume()
        AppOpenAds.isShowingAd = true
    }

    /**
     * The dialog fills the width (-1), wraps its height (-2) and is centred. It cannot be
     * cancelled by back or an outside touch, so only its two buttons close it. The listeners are
     * attached after show, and a missing view simply gets no listener.
     */
    fun showOpenSettingDialogReadPhone() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.call_permission_second)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(-1, -2)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        val cancel: View? = dialog.findViewById(R.id.layCancel)
        val allow: View? = dialog.findViewById(R.id.layallow)

        cancel?.setOnClickListener(DialogDismissListener(dialog, 6))
        allow?.setOnClickListener(ClickListener3( 5, dialog, this))
    }

    override fun onRequestPermissionsResult(requestCode:Int, permissions: Array<String>, grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1 is handled; every other code falls into the empty branch.
        when(requestCode) {
            1-> {
                if (grantResults.size != 0) {
                    // The loop stops at the first non-granted entry, so at most one dialog appears
                    // per result.
                    grantResults.forEach { i ->

                        if (i != PackageManager.PERMISSION_GRANTED) {
                            Log.e ("Message","phone_per_denied_setAct")
                            MyApplication.firebaseAnalytics?.let {
                                Utils2.logEvent(
                                    it,
                                    "phone_per_denied_setAct"
                                )
                            }

                            // When the rationale call returns false, the second, settings-oriented
                            // dialog is shown; otherwise the first dialog explains the request.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {

                                Log.e ("Message","phone_openSeting_dia_show_SetAct")
                                MyApplication.firebaseAnalytics!!.logEvent("phone_openSeting_dia_show_SetAct", Bundle())

                                showOpenSettingDialogReadPhone()
                            } else {
                                Log.e ("Message","phone_required_dai_show_setAct")
                                MyApplication.firebaseAnalytics!!.logEvent("phone_required_dai_show_setAct", Bundle())

                                // The dialog sits in a shared holder, so both click listeners work
                                // on the same instance.
                                val gl = Ref.ObjectRef<Dialog?>()
                                gl.element = Dialog(this)
                                gl.element?.setContentView(R.layout.call_permission_first)
                                gl.element?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                gl.element?.window!!.setLayout(-1, -2)
                                gl.element?.window!!.setGravity(Gravity.CENTER)
                                gl.element?.setCanceledOnTouchOutside(false)
                                gl.element?.setCancelable(false)
                                gl.element?.setOnShowListener( DialogShowListener2(16))
                                gl.element?.setOnDismissListener( DismissDispatcher(16))
                                gl.element?.show()

                                val cancel: View? = gl.element?.findViewById(R.id.layCancel)
                                val allow: View? = gl.element?.findViewById(R.id.layallow)

                                cancel?.setOnClickListener(
                                    ClickDispatcher2(
                                        gl, 20)
                                )
                                allow?.setOnClickListener(ClickListener3(4, gl, this))
                            }

                            // Returning here skips the granted log below.
                            return
                        }
                    }
                }
                // Reached when every entry was granted, and also when grantResults is empty,
                // because the loop is then skipped.
                Log.e ("Message","phone_per_granted_setAct")
                MyApplication.firebaseAnalytics?.let { Utils2.logEvent(it, "phone_per_granted_setAct") }

            }
            else -> {
            }
        }
    }

    /**
     * Set in onCreate to the newest instance.
     */
    companion object {
        @JvmField
        var current: SettingsAct? = null
    }
}
