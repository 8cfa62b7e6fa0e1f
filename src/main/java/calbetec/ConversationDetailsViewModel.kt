/*
 * Keeps one state value for the notification settings and rebuilds it whenever a preference emits.
 * init subscribes to each preference's observable and hands every value to a reducer object, which
 * calls newState to fold that value into the state. setPreviews and setRingtone write through the
 * same reducer classes. All subscriptions are held in one CompositeDisposable, which is disposed
 * in onCleared.
 */
package calbetec

import android.app.Application
import androidx.lifecycle.ViewModel
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The view model of the notification settings (NotificationPrefsAct; built by ViewModelFactory), for one conversation
 * ([threadId]) or, with thread 0, for the app. Written from its callers: the per-thread preferences the rows toggle
 * ([notifications], [wake], [vibration], [ringtone], previews) and the app-wide ones ([prefs]: the notification buttons,
 * quick reply), and the screen's state (notification_prefsState_sms), which follows every one of them.
 *
 * Each preference reaches the state through the first commit's reducers: RingtoneSettingsHandler (the switches, the
 * ringtone's title, the conversation's title; its kinds 7 and 9 write [intPreference] and [stringPreference]) and
 * StateFunction (the picked option of a list: previews and the three notification buttons).
 */
class ConversationDetailsViewModel(
    val threadId: Long,
    private val application: Application,
    @JvmField val conversationRepo: ConversationRepositorySms,
    val navigator: Navigator,
    val prefs: Preferences
) : ViewModel() {

    /**
     * Fetched once at construction, so one view model serves a single thread for its whole life.
     */
    val notifications = prefs.notifications(threadId)
    val previews = prefs.notifPreviews(threadId)
    val wake = prefs.wake(threadId)
    val vibration = prefs.vibration(threadId)
    val ringtone = prefs.ringtone(threadId)

    /** The context RingtoneSettingsHandler resolves the ringtone's title with. */
    @JvmField val context: Application = application

    /** The preview mode (RingtoneSettingsHandler kind 7) and the ringtone (kind 9) that the screen's pickers set. */
    @JvmField val intPreference = previews
    /**
     * These are the same objects as previews and ringtone, under the names that the handler reads.
     */
    @JvmField val stringPreference = ringtone

    /**
     * Seeded with empty strings, false flags and the thread id, so newState always finds a current
     * value; each subscription then replaces its part of it.
     */
    val state: Subject<notification_prefsState_sms> =
        BehaviorSubject.createDefault(notification_prefsState_sms("", false, "", false, false, 0, false, "", false, "", threadId, "", ""))

    private val disposables = CompositeDisposable()

    init {
        // Both label arrays are read once and shared by the list reducers below.
        val actions = application.resources.getStringArray(R.array.notification_actions)
        val previewLabels = application.resources.getStringArray(R.array.notification_previews)
        (RingtoneSettingsHandler(this, 10).invoke(threadId) as Conversation?)?.title
            ?.let { title -> RingtoneSettingsHandler(this, 6).invoke(title) }
        // The subscriptions start in init, so the state follows the preferences from the moment
        // the view model exists.
        disposables += notifications.asObservable().subscribe { RingtoneSettingsHandler(this, 8).invoke(it) }
        disposables += previews.asObservable().subscribe { StateFunction(this, previewLabels, 2).invoke(it) }
        disposables += wake.asObservable().subscribe { RingtoneSettingsHandler(this, 0).invoke(it) }
        disposables += vibration.asObservable().subscribe { RingtoneSettingsHandler(this, 1).invoke(it) }
        // The ringtone value is first mapped to a title (kind 2), and only that title reaches the
        // state (kind 3).
        disposables += ringtone.asObservable().map { RingtoneSettingsHandler(this, 2).invoke(it) as String }
            .subscribe { RingtoneSettingsHandler(this, 3).invoke(it) }
        disposables += prefs.notifAction1Sms.asObservable().subscribe { StateFunction(this, actions, 3).invoke(it) }
        disposables += prefs.notifAction2Sms.asObservable().subscribe { StateFunction(this, actions, 0).invoke(it) }
        disposables += prefs.notifAction3Sms.asObservable().subscribe { StateFunction(this, actions, 1).invoke(it) }
        disposables += prefs.smsreply.asObservable().subscribe { RingtoneSettingsHandler(this, 4).invoke(it) }
        disposables += prefs.smsreplyTapDismiss.asObservable().subscribe { RingtoneSettingsHandler(this, 5).invoke(it) }
    }

    /** Applies a reducer (one of the first commit's Java reducers) to the current state. */
    @Suppress("UNCHECKED_CAST")
    fun newState(reducer: Function1<*, *>) {
        // Locking on the subject makes the read and the emit one step, so two preferences that
        // update at the same time cannot overwrite each other's change.
        synchronized(state) {
            // The non-null assertion holds because the subject was created with a default value.
            val current = (state as BehaviorSubject<notification_prefsState_sms>).value!!
            state.onNext((reducer as (notification_prefsState_sms) -> notification_prefsState_sms).invoke(current))
        }
    }

    /** The preview mode the screen's list picked (RingtoneSettingsHandler kind 7: [intPreference]). */
    fun setPreviews(preview: Int) {
        RingtoneSettingsHandler(this, 7).invoke(preview)
    }

    /** The ringtone the system picker returned, "" for silent (RingtoneSettingsHandler kind 9: [stringPreference]). */
    fun setRingtone(uri: String) {
        RingtoneSettingsHandler(this, 9).invoke(uri)
    }

    override fun onCleared() {
        // Disposes every preference subscription so that none outlives the screen.
        disposables.dispose()
    }
}
