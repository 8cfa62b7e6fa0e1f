/*
 * Binds the notification settings rows to ConversationDetailsViewModel and the user preferences,
 * and renders the model's state back onto them. Injection fills the dialogs and the other lateinit
 * fields when the context becomes available, before onCreate runs. onCreate hides rows that don't
 * apply, wires both dialogs, sends every row click through onRowClick and subscribes render last.
 * A click only writes a preference; the switches and summaries change when the state stream emits
 * again. Trips to the channel settings and the ringtone picker set two ad flags that onResume uses
 * up on return.
 */
package com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction

import android.app.Application
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_Switch
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import dagger.hilt.EntryPoints
import io.reactivex.android.schedulers.AndroidSchedulers
import calbetec.ActivityInjector2
import calbetec.ContextInjector
import calbetec.ConversationDetailsViewModel
import calbetec.DialogHolder
import calbetec.Navigator
import calbetec.NotificationViewProvider
import calbetec.PlaceholderThree
import calbetec.ViewModelFactory
import calbetec.notification_prefsState_sms

/**
 * Notification settings, of one conversation (extra "threadId") or of the app (no extra): on/off, previews, wake the
 * screen, vibration, sound, and, app-wide only, the three notification buttons and quick reply. Injected as screen 5 of
 * ActivityInjector2 (ContextInjector kind 7): [firstDialog] chooses the previews, [secondDialog] a notification
 * button. The rows write the preferences of ConversationDetailsViewModel, whose state the screen renders. The system
 * channel settings and the ringtone picker keep the app-open ad away while they are up ([skipAppOpenAd]).
 */
class NotificationPrefsAct : ActivityInjector2(5) {

    /**
     * Filled by the injection listener added in init; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstDialog: DialogHolder
    lateinit var secondDialog: DialogHolder
    lateinit var navigator: Navigator
    lateinit var preferenceHelper: PlaceholderThree
    /** Written by ActivityInjector2 (case 5) as the field `application`; its getter is renamed so that it doesn't
     *  stand over Activity.getApplication(). */
    @get:JvmName("getInjectedApplication")
    lateinit var application: Application

    /** The conversation of the extra "threadId", 0 without one (NotificationViewProvider's kind 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val threadIdLazy: Lazy<Long> = lazy(NotificationViewProvider(this, 0) as () -> Long)

    /** The list of rows (NotificationViewProvider's kind 13). */
    @Suppress("UNCHECKED_CAST")
    val layoutLazy: Lazy<LinearLayout?> = lazy(NotificationViewProvider(this, 13) as () -> LinearLayout?)

    /** The screen's parts as NotificationViewProvider's kind 18 reads them: [Binding.content] is the scrolling list. */
    val binding: Binding by lazy { Binding(Part(findViewById(R.id.contentView))) }

    /**
     * Set in onCreate before any subscription or click handler can read it.
     */
    private lateinit var viewModel: ConversationDetailsViewModel

    /** The notification button (1..3) whose choice secondDialog is showing. */
    private var actionBeingChosen = 0

    /**
     * The listener is registered in the constructor, so it runs when the context attaches, before
     * onCreate touches the injected fields.
     */
    init {
        injected = false
        addOnContextAvailableListener(ContextInjector(this, 7))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_prefs_activity)
        setTitle(R.string.notification_prefs_title)
        showBackButton(true)
        appBar?.setNavigationIcon(R.drawable.ic_back2)

        // 0 means the app-wide settings; any other id narrows the screen to one conversation.
        val threadId = threadIdLazy.value
        // ViewModelProvider returns the same model after a configuration change, so its state
        // survives rotation.
        viewModel = ViewModelProvider(this, NotificationViewProvider(this, 1).invoke() as ViewModelFactory)
            .get(ConversationDetailsViewModel::class.java)

        // The app-wide rows (notification buttons, quick reply) don't exist per conversation.
        if (threadId != 0L) {
            // These nine views are app-wide only, so a conversation's screen hides all of them.
            listOf(R.id.actionsDivider, R.id.actionsTitle, R.id.action1, R.id.action2, R.id.action3,
                R.id.qkreplyDivider, R.id.qkreplyTitle, R.id.qkreply, R.id.qkreplyTapDismiss)
                .forEach { id -> findViewById<View>(id).visibility = View.GONE }
        }
        // The system's channel settings exist from Android 8 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            findViewById<View>(R.id.notificationsO).visibility = View.GONE
        }

        firstDialog.title = getString(R.string.notification_prefs_previews_title)
        // The item marked when the dialog opens is set each time by onRowClick, not here.
        firstDialog.adapter.setData(R.array.notification_previews, -1)
        // autoDisposable ends the subscription with the activity's lifecycle; the chosen index
        // goes straight to setPreviews.
        firstDialog.adapter.menuItemClicks
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { preview -> viewModel.setPreviews(preview) }

        // One dialog serves all three notification buttons; its title and marked item are set in
        // showActionDialog.
        secondDialog.adapter.setData(R.array.notification_actions, -1)
        secondDialog.adapter.menuItemClicks
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { action ->
                when (actionBeingChosen) {
                    1 -> userPreferences.notifAction1Sms.set(action)
                    2 -> userPreferences.notifAction2Sms.set(action)
                    3 -> userPreferences.notifAction3Sms.set(action)
                }
            }

        // Without the list the method returns here, so no row gets a click listener and render is
        // never subscribed.
        val rows = layoutLazy.value ?: return
        for (index in 0 until rows.childCount) {
            // Only preference_view children are rows; dividers and section titles are skipped.
            val row = rows.getChildAt(index) as? preference_view ?: continue
            row.setOnClickListener { onRowClick(row.id) }
        }

        // Subscribed last, after the rows exist; observeOn puts render on the main thread because
        // it touches views.
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(::render)
    }

    /**
     * Toggles read the current preference and write its negation; the switch itself follows when
     * the state stream renders the new value.
     */
    private fun onRowClick(id: Int) {
        when (id) {
            R.id.notificationsO -> openChannelSettings()
            R.id.notifications -> viewModel.notifications.set(!viewModel.notifications.get())
            R.id.previews -> {
                // Marks the stored choice before showing, so the dialog opens on it.
                firstDialog.adapter.setSelectedItem(viewModel.previews.get())
                firstDialog.show(this)
            }
            R.id.wake -> viewModel.wake.set(!viewModel.wake.get())
            R.id.vibration -> viewModel.vibration.set(!viewModel.vibration.get())
            R.id.ringtone -> pickRingtone()
            // actionBeingChosen must be set before the dialog shows, or the pick lands in the slot
            // of an earlier click.
            R.id.action1 -> { actionBeingChosen = 1; showActionDialog(userPreferences.notifAction1Sms.get()) }
            R.id.action2 -> { actionBeingChosen = 2; showActionDialog(userPreferences.notifAction2Sms.get()) }
            R.id.action3 -> { actionBeingChosen = 3; showActionDialog(userPreferences.notifAction3Sms.get()) }
            R.id.qkreply -> userPreferences.smsreply.set(!userPreferences.smsreply.get())
            R.id.qkreplyTapDismiss -> userPreferences.smsreplyTapDismiss.set(!userPreferences.smsreplyTapDismiss.get())
        }
    }

    /** Opens the notification-button choices with [current] marked. */
    fun showActionDialog(current: Int) {
        // Set on every opening, because onCreate gives secondDialog no title.
        secondDialog.title = getString(R.string.notification_prefs_actions_title)
        secondDialog.adapter.setSelectedItem(current)
        secondDialog.show(this)
    }

    /** The system settings of this conversation's (or the app's) notification channel. */
    private fun openChannelSettings() {
        val threadId = threadIdLazy.value
        // Fetched through a Hilt entry point rather than injected into this activity.
        val notificationManager = EntryPoints.get(applicationContext, DomainEntryPointSms::class.java).notificationManagerSms
        if (threadId != 0L) {
            // A conversation's channel is created before the system screen opens, so the id built
            // below names an existing channel; the app-wide id (threadId 0) is not created here.
            notificationManager.createNotificationChannelSms(threadId)
        }
        // Both flags are set before leaving; onResume turns them into a single return without an
        // ad.
        skipAppOpenAd = true
        AppOpenAds.isShowingAd = true
        startActivity(
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_CHANNEL_ID, notificationManager.buildNotificationChannelIdSms(threadId))
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    }

    private fun pickRingtone() {
        // An empty stored value (silent) passes no existing uri; otherwise the stored string is
        // parsed back into the uri the picker marks.
        val current = viewModel.ringtone.get().takeIf { it.isNotEmpty() }?.let(Uri::parse)
        skipAppOpenAd = true
        AppOpenAds.isShowingAd = true
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION),
            REQUEST_RINGTONE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns another result code and leaves the ringtone unchanged.
        if (requestCode == REQUEST_RINGTONE && resultCode == RESULT_OK) {
            // Silent comes back as no uri: stored as "", shown as settings_ringtone_none.
            @Suppress("DEPRECATION")
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            viewModel.setRingtone(uri?.toString() ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a system screen this screen opened: the flag was for that one trip.
        AppOpenAds.isShowingAd = skipAppOpenAd
        skipAppOpenAd = false
    }

    private fun render(state: notification_prefsState_sms) {
        // Keeps the activity title until the conversation's title has loaded; on the app-wide
        // screen it is never replaced.
        if (state.threadIdNoti != 0L && state.conversationTitleNoti.isNotEmpty()) {
            title = state.conversationTitleNoti
        }
        switch(R.id.notifications).isChecked = state.notificationsEnabledNoti
        summary(R.id.previews, state.previewSummaryNoti)
        switch(R.id.wake).isChecked = state.wakeEnabledNoti
        switch(R.id.vibration).isChecked = state.vibrationEnabledNoti
        summary(R.id.ringtone, state.ringtoneNameNoti)
        summary(R.id.action1, state.action1SummaryNoti)
        summary(R.id.action2, state.action2SummaryNoti)
        summary(R.id.action3, state.action3SummaryNoti)
        switch(R.id.qkreply).isChecked = state.qkReplyEnabledNoti
        switch(R.id.qkreplyTapDismiss).isChecked = state.qkReplyTapDismissNoti
        // The notification rows mean nothing while notifications are off.
        listOf(R.id.previews, R.id.wake, R.id.vibration, R.id.ringtone)
            .forEach { id -> findViewById<View>(id).isEnabled = state.notificationsEnabledNoti }
        // Tap-to-dismiss only applies with quick reply on, so it is enabled only then.
        findViewById<View>(R.id.qkreplyTapDismiss).isEnabled = state.qkReplyEnabledNoti
    }

    /**
     * Each row holds its switch under the id checkbox; starting the lookup at the row gets that
     * row's own switch.
     */
    private fun switch(rowId: Int): sms_Switch = findViewById<View>(rowId).findViewById(R.id.checkbox)

    private fun summary(rowId: Int, text: String?) {
        findViewById<preference_view>(rowId).setSummarySM(text)
    }

    class Binding(@JvmField val content: Part)

    class Part(@JvmField val root: View)

    companion object {
        /**
         * Matched in onActivityResult to tell the ringtone pick apart from other results.
         */
        const val REQUEST_RINGTONE = 123

        /** Set while a system screen opened here is up, so that coming back shows no app-open ad. */
        @JvmField
        var skipAppOpenAd = false

        // Read, and not otherwise used, by the calbetec helpers of this screen (NotificationViewProvider,
        // PreferenceViewTransformer, ActionRunnable3, SmsActionFunction) before they touch the activity.
        @JvmField
        var flag = false

        @JvmField
        var isDebug = false

        @JvmField
        var enabled = true
    }
}
