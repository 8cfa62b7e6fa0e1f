package calbetec

import android.app.Application
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * The view model of the notification settings (NotificationPrefsAct; built by ViewModelFactory), for one conversation
 * ([threadId]) or, with thread 0, for the app. Written from its callers: the per-thread preferences the rows toggle
 * ([notifications], [wake], [vibration], [ringtone], previews) and the app-wide ones ([prefs]: the notification buttons,
 * quick reply), and the screen's state (notification_prefsState_sms), which follows every one of them.
 */
class ConversationDetailsViewModel(
    val threadId: Long,
    private val application: Application,
    private val conversationRepo: ConversationRepositorySms,
    val navigator: Navigator,
    val prefs: Preferences
) : ViewModel() {

    val notifications = prefs.notifications(threadId)
    val previews = prefs.notifPreviews(threadId)
    val wake = prefs.wake(threadId)
    val vibration = prefs.vibration(threadId)
    val ringtone = prefs.ringtone(threadId)

    val state: Subject<notification_prefsState_sms> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    init {
        val title = conversationRepo.getConversationSms(threadId)?.title ?: ""
        val values = listOf<Observable<*>>(
            notifications.asObservable(), previews.asObservable(), wake.asObservable(), vibration.asObservable(),
            ringtone.asObservable(), prefs.notifAction1Sms.asObservable(), prefs.notifAction2Sms.asObservable(),
            prefs.notifAction3Sms.asObservable(), prefs.smsreply.asObservable(), prefs.smsreplyTapDismiss.asObservable()
        )
        disposables += Observable.combineLatest(values) { buildState(title) }.subscribe(state::onNext)
    }

    private fun buildState(title: String): notification_prefsState_sms {
        val preview = previews.get()
        return notification_prefsState_sms(
            label(R.array.notification_actions, prefs.notifAction2Sms.get()), prefs.smsreply.get(), title,
            prefs.smsreplyTapDismiss.get(), vibration.get(), preview, wake.get(),
            label(R.array.notification_actions, prefs.notifAction1Sms.get()), notifications.get(),
            label(R.array.notification_actions, prefs.notifAction3Sms.get()), threadId, ringtoneName(ringtone.get()),
            label(R.array.notification_previews, preview)
        )
    }

    private fun label(array: Int, index: Int): String =
        application.resources.getStringArray(array).getOrNull(index) ?: ""

    /** The title of the stored ringtone; settings_ringtone_none when none is set. */
    private fun ringtoneName(uri: String): String {
        if (uri.isEmpty()) return application.getString(R.string.settings_ringtone_none)
        return try {
            RingtoneManager.getRingtone(application, Uri.parse(uri))?.getTitle(application)
        } catch (e: Exception) {
            null
        } ?: uri
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
