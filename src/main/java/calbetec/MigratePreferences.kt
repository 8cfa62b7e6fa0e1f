/*
 * Works as a one-item stream. The Unit parameter is emitted, moved to the main thread, replaced by
 * the stored night-mode choice, and passed to the night mode manager only when it is the
 * system-following or the automatic choice. For any other choice the stream completes with nothing
 * emitted, and the theme is left as it is.
 */
package calbetec

import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.InteractorSms
import com.dalrira.textmessages.domain.util_sms.Preferences

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The main view model's start step (main_viewModel_sms runs it once, before it decides on a sync):
 * brings the stored appearance preferences into force for this run. The night mode the user chose
 * (Preferences.nightModeChoiceSms), when it follows the system or the clock, is applied again through
 * NightModeManagerSms, which re-arms the alarms of the scheduled mode (alarms don't survive an update
 * or a reboot) and sets the theme of this moment; on and off stay in the theme (Preferences.nightModeSms),
 * which the theme screen may have changed since. Its other names in the tree: Migrator
 * (main_viewModel_sms_Factory) and AppearanceController (ProviderFactory.2, built from the night mode
 * manager and the preferences).
 */
class MigratePreferences(
    private val nightModeManager: NightModeManagerSms,
    private val prefs: Preferences
) : InteractorSms<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> =
        Flowable.just(params)
            // AppCompatDelegate's night mode is changed on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .map { prefs.nightModeChoiceSms.get() }
            .filter { it == NightModeManagerSms.NIGHT_MODE_SYSTEM || it == NightModeManagerSms.NIGHT_MODE_AUTO }
            .map { nightModeManager.updateNightMode(it) }
}
