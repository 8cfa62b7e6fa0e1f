/*
 * Brings back time-based work after a boot or an app update. onReceive ignores any other action
 * and fills its three fields from the app component when one is unset. It reapplies the automatic
 * night mode right away, then hands the rebuild of the scheduled-message alarms to
 * ReceiverWorkSms.run, which holds the broadcast open until that work ends.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Flowable

/**
 * After the phone starts (or the app is updated) the alarms are gone: the alarms of the scheduled
 * messages are set again (those whose time passed are sent), and with the scheduled night mode on
 * its two daily alarms too.
 */
class BootReceiverSms : BroadcastReceiver() {

    /** MessagingEntryPointSms.updateScheduledMessageAlarmsSms of the app component, read at the first broadcast unless set before. */
    lateinit var updateScheduledMessageAlarms: UpdateScheduledMessageAlarmsSms

    /** MessagingEntryPointSms.nightModeManagerSms of the app component, read at the first broadcast unless set before. */
    lateinit var nightModeManager: NightModeManagerSms

    /** MessagingEntryPointSms.preferencesSms of the app component, read at the first broadcast unless set before. */
    lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than these two ends the broadcast with nothing done.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED && intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        if (!::updateScheduledMessageAlarms.isInitialized || !::nightModeManager.isInitialized || !::prefs.isInitialized) {
            val entryPoint = ReceiverWorkSms.entryPoint(context) ?: return
            updateScheduledMessageAlarms = entryPoint.updateScheduledMessageAlarmsSms
            nightModeManager = entryPoint.nightModeManagerSms
            prefs = entryPoint.preferencesSms
        }

        // Night mode is reapplied only when the stored choice is NIGHT_MODE_AUTO, and this runs
        // synchronously inside onReceive, not in the background work.
        if (prefs.nightModeChoiceSms.get() == NightModeManagerSms.NIGHT_MODE_AUTO) {
            nightModeManager.updateNightMode(NightModeManagerSms.NIGHT_MODE_AUTO)
        }
        // defer builds the observable only at subscription, which run makes on the io scheduler,
        // so even building it stays off the main thread.
        ReceiverWorkSms.run(goAsync(), Flowable.defer { updateScheduledMessageAlarms.buildObservable(Unit) })
    }
}
