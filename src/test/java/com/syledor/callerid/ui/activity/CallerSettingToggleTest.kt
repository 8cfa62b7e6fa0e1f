/*
 * Works the missed-call row on the caller settings screen through AlertDialogs captured by
 * ShadowDialog. After each tap the main looper is drained, so the dialog shows and its button
 * handlers run before the preference and the switch are read. A second activity built after the
 * feature is turned off has only storage to go on, so its unchecked switch shows the value
 * persisted.
 */
package com.syledor.callerid.ui.activity

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.widget.CompoundButton
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.extensions.getPrefsHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Turning the missed-call caller ID off asks first: "keep" leaves it on, "turn off" or a cancel stores it off; turning it on again asks nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerSettingToggleTest {

    @Test
    fun turningAFeatureOffAsksAndPersists() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CallerSettingActivity::class.java).setup().get()
        val row = screen.findViewById<android.view.View>(R.id.ciMissedCallRow)
        val switch = screen.findViewById<CompoundButton>(R.id.ciMissedCallSwitch)
        // The feature starts on, so the first tap asks whether to turn it off.
        assertTrue(switch.isChecked)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()   // keep
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getPrefsHelper().isMissedCallFeatureEnable)
        // Keeping it leaves both the stored value and the switch unchanged.
        assertTrue(switch.isChecked)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()   // turn off
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.getPrefsHelper().isMissedCallFeatureEnable)
        assertFalse(switch.isChecked)
        val again = Robolectric.buildActivity(CallerSettingActivity::class.java).setup().get()
        assertFalse(again.findViewById<CompoundButton>(R.id.ciMissedCallSwitch).isChecked)

        // The dialog shown last is remembered so that a new one can be told apart by identity.
        val shown = ShadowDialog.getLatestDialog()
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // If this is still the same dialog object, no question was asked.
        assertTrue("no question to turn it on", ShadowDialog.getLatestDialog() === shown)
        assertTrue(app.getPrefsHelper().isMissedCallFeatureEnable)
    }

    @Test
    fun cancellingTheQuestionTurnsTheFeatureOff() {
        // Robolectric gives each test fresh preferences, so the feature starts on here as well.
        val screen = Robolectric.buildActivity(CallerSettingActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.ciMissedCallRow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancelling counts the same as turn off, not as keep.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(RuntimeEnvironment.getApplication().getPrefsHelper().isMissedCallFeatureEnable)
        assertFalse(screen.findViewById<CompoundButton>(R.id.ciMissedCallSwitch).isChecked)
    }
}
