/*
 * Starts the legacy caller-ID foreground service, then has the shadow TelephonyManager report
 * RINGING and later IDLE for one number, draining the main looper after each so the call-state
 * work runs. While the phone rings, the popup is read from ViewOverlayUtils' static callerView.
 * After the hang-up, the test checks which activity, if any, was started. The missed-call
 * preference is written before the service is created, so it is in place before any call state
 * arrives.
 */
package com.syledor.callerid.services

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import calbetec.ViewOverlayUtils
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.helpers.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** A call the phone reports as RINGING then IDLE: the caller-ID trigger shows its popup, and the caller screen after a missed call only when that feature is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallEndPopupTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // This lets the popup be attached as an overlay window.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() {
        // callerView and windowManager are static, so they are cleared to keep one test's popup
        // from leaking into the next.
        ViewOverlayUtils.callerView = null
        ViewOverlayUtils.windowManager = null
    }

    private fun ring(missedOn: Boolean): CIdLegacyForegroundService {
        app.getPrefsHelper().isMissedCallFeatureEnable = missedOn
        val service = Robolectric.buildService(CIdLegacyForegroundService::class.java).create().get()
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123")
        // Call-state changes are delivered through the main looper, and nothing happens until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    private fun hangUp() {
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "5550123")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun missedCallWithTheFeatureOnShowsThePopupThenTheCallerScreen() {
        ring(missedOn = true)
        val popup = ViewOverlayUtils.callerView
        assertNotNull("popup while ringing", popup)
        assertTrue(popup!!.isAttachedToWindow)

        hangUp()
        // The same view object must now be detached, which shows the popup was removed rather than
        // replaced.
        assertTrue("popup taken down at the end of the call", !popup.isAttachedToWindow)
        val started = shadowOf(app).nextStartedActivity
        assertNotNull("caller screen after the missed call", started)
        assertEquals(CIdLegacyForegroundService.CALLER_SCREEN, started.component!!.className)
        assertEquals("5550123", started.getStringExtra(Constant.PHONE_NUMBER))
        assertEquals(app.getString(com.dalrira.textmessages.smsapp.R.string.ci_missed_call), started.getStringExtra(Constant.TITLE))
    }

    @Test
    fun missedCallWithTheFeatureOffShowsNothingAfterTheCall() {
        ring(missedOn = false)
        hangUp()
        // With the feature off, no activity starts, and callerView is left null after the call.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ViewOverlayUtils.callerView)
    }
}
