/*
 * Runs the main conversation-list screen. At construction it registers the interactors for
 * disposal, starts preference migration, may start a message sync and marks everything seen.
 * bindView then connects each intent stream from MainView to a state reduction, a navigation call
 * or an interactor. Every page change goes through newState with a copy of main_state_sms, whose
 * pageMain is an Inbox, Archived or Searching page, and many handlers read the latest state
 * through withLatestFrom before they decide what to do. The view subscriptions are bound to
 * view.scope(), while those made in init live in disposables, and the menu, swipe and snackbar
 * handlers check PermissionManagerSms first and ask for permissions or the default SMS role when a
 * check fails.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.widget.Toast
import com.dalrira.textmessages.data.util_sms.SyncingUtilsSms
import com.dalrira.textmessages.domain.extensions_sms.mapNotNull
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnpinnedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnreadSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages
import com.dalrira.textmessages.domain.listener_sms.ContactAddedListenerSms
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms
import com.dalrira.textmessages.domain.model_sms.SyncLog
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.ExitDialogWithAdSms
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.BackupAct
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import calbetec.BaseViewModel
import io.realm.Realm
import timber.log.Timber as Logger
import calbetec.MigratePreferences
import calbetec.Navigator
import calbetec.PurchaseManager
import java.util.concurrent.TimeUnit

/**
 * The initial state is built in the super-constructor call, before init runs, so the Inbox page
 * already holds the result of getConversationsSms for the current unreadAtTopSms value. Parameters
 * without val are used only inside init and are not kept as fields.
 */
class main_viewModel_sms(
    mark_allSeenMain: MarkAllSeenSms,
    private val mark_pinnedMain: MarkPinnedSms,
    private val prefsMain: Preferences,
    private val mark_unreadMain: MarkUnreadSms,
    private val permission_managerMain: PermissionManagerSms,
    private val conversation_repoMain: ConversationRepositorySms,
    private val speak_threadsMain: SpeakThreadsSms,
    private val delete_conversationsMain: DeleteConversationsSms,
    private val sync_messagesMain: SyncMessages,
    private val mark_unpinnedMain: MarkUnpinnedSms,
    migrate_preferencesMain: MigratePreferences,
    sync_repositoryMain: SyncRepositorySms,
    contact_addedListenerMain: ContactAddedListenerSms,
    private val navigatorMain: Navigator,
    private val mark_unarchivedMain: MarkUnarchivedSms,
    private val mark_readMain: MarkReadSms,
    private val sync_contactsMain: SyncContactsSms,
    private val mark_archivedMain: MarkArchivedSms
) : BaseViewModel<MainView, main_state_sms>(
    main_state_sms(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
) {

    /**
     * Only these interactors are added to disposables, so they are released with the view model.
     * The pin, unpin, read, unread and speak interactors are executed later but are not added
     * here.
     */
    init {
        disposables += delete_conversationsMain
        disposables += mark_allSeenMain
        disposables += mark_archivedMain
        disposables += mark_unarchivedMain
        disposables += migrate_preferencesMain
        disposables += sync_contactsMain
        disposables += sync_messagesMain

        // After sampling, distinctUntilChanged drops repeated progress values, so a steady value
        // causes no further state updates. An error is only logged, and it ends this subscription.
        disposables += SyncingUtilsSms.syncProgress
            .sample(16, TimeUnit.MILLISECONDS) // update at a maximum of 60fps
            .distinctUntilChanged()
            .subscribe({ progress -> newState { copy(syncingMain = progress) } },
                { error -> Logger.e(error, "Error in sync progress") })

        // The subject emits its default true as soon as it is subscribed, so readyMain becomes
        // true once during construction and nothing else emits on it.
        disposables += BehaviorSubject.createDefault(true)
            .subscribe { ready -> newState { copy(readyMain = ready) } }

        // Migration is started before the sync decision below and before any view is bound.
        migrate_preferencesMain.execute(Unit)

        // sync messages if nothing was synced yet and this is the default sms app, or if sms can be read
        val lastSync = Realm.getDefaultInstance().use { realm ->
            realm.where(SyncLog::class.java).max("date") ?: 0
        }
        // Because && binds tighter than ||, this condition reads as (nothing synced and default
        // SMS app) or (read-SMS granted). If the SyncLog table is empty, max returns null, which
        // falls back to 0. The Realm instance is already closed by use before this check. For
        // example, lastSync 0 with the role held starts a sync, and any lastSync value with read
        // permission also starts one.
        if (lastSync == 0 && permission_managerMain.isDefaultSms() || permission_managerMain.hasReadSms()) {
            sync_messagesMain.execute(Unit)
        }

        // The listener is attached only if contacts permission is granted when the view model is
        // created. A grant made later does not attach it here. The one-second debounce merges
        // bursts: three additions 200 ms apart lead to one sync_contactsMain call, one second
        // after the last addition.
        if (permission_managerMain.hasContactsSms()) {
            disposables += contact_addedListenerMain.listen()
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe { sync_contactsMain.execute(Unit) }
        }
        // Everything is marked seen on every construction, after the sync decision above.
        mark_allSeenMain.execute(Unit)
    }

    /**
     * Each subscription below is bound to view.scope() and none is added to disposables, so
     * binding a new view creates a new set of subscriptions that ends with that view's lifecycle.
     */
    override fun bindView(view: MainView) {
        super.bindView(view)

        // The 400 ms debounce means several toggles within that window cause one reload. Only an
        // Inbox or Archived page is reloaded, and a Searching page is left as it is. The Inbox
        // reload uses getConversationsSms whatever selected_categoryMain holds.
        prefsMain.unreadAtTopSms.asObservable()
            .skip(1) // When the preference changes we need to reload the data
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(state) { _, state ->
                if (state.pageMain is Inbox) {
                    newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
                    }
                } else if (state.pageMain is Archived) {
                    // The second argument true is what separates this query from the Inbox one, so
                    // the Archived page reloads its own set.
                    newState {
                        copy(pageMain = Archived(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get(), true)))
                    }
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Only resume events (true) pass the filter, and the permission checks run on the io
        // scheduler. share gives the consumers below a single upstream subscription, so each
        // resume runs each consumer's map once. In the first consumer, && binds tighter than ||,
        // so defaultSmsMain is true when the role is held, or when both read-SMS and contacts are
        // granted.
        view.activityResumedIntentMain
            .filter { isResumed -> isResumed }
            .observeOn(Schedulers.io())
            .share()
            .also { shared ->

                shared
                    .map { permission_managerMain.isDefaultSms() || permission_managerMain.hasReadSms() && permission_managerMain.hasContactsSms() }
                    .distinctUntilChanged()
                    .doOnNext { defaultSms -> newState { copy(defaultSmsMain = defaultSms) } }
                    .autoDisposable(view.scope())
                    .subscribe()

                // Each of these consumers copies one permission check into its own state flag.
                // distinctUntilChanged always lets the first value after binding through, so every
                // flag is set on the first resume and then only when that permission changes.
                shared
                    .map { permission_managerMain.hasReadSms() }
                    .distinctUntilChanged()
                    .doOnNext { smsPermission -> newState { copy(sms_permissionMain = smsPermission) } }
                    .autoDisposable(view.scope())
                    .subscribe()

                shared
                    .map { permission_managerMain.hasContactsSms() }
                    .distinctUntilChanged()
                    .doOnNext { contactPermission -> newState { copy(contact_permissionMain = contactPermission) } }
                    .autoDisposable(view.scope())
                    .subscribe()

                // This consumer drives notification_permission_sms, which the snackbar handler
                // reads further below.
                shared
                    .map { permission_managerMain.hasNotificationsSms() }
                    .distinctUntilChanged()
                    .doOnNext { notificationPermission -> newState { copy(notification_permission_sms = notificationPermission) } }
                    .autoDisposable(view.scope())
                    .subscribe()

                // sync messages once every required permission is granted
                shared
                    .map {
                        // The Triple is compared as a whole, so a resume with no change in any
                        // part is dropped. The filter needs all three parts true, and take(1)
                        // means the sync runs at most once per binding. That happens on the first
                        // resume where default-or-read+contacts, read+notifications and contacts
                        // all hold.
                        Triple(
                            permission_managerMain.isDefaultSms() || permission_managerMain.hasReadSms() && permission_managerMain.hasContactsSms(),
                            permission_managerMain.hasReadSms() && permission_managerMain.hasNotificationsSms(),
                            permission_managerMain.hasContactsSms()
                        )
                    }
                    .distinctUntilChanged()
                    .filter { (defaultSms, smsAndNotifications, contacts) -> defaultSms && smsAndNotifications && contacts }
                    .take(1)
                    .autoDisposable(view.scope())
                    .subscribe {
                        // This runs on the io thread chosen by observeOn above, not on the main
                        // thread.
                        sync_messagesMain.execute(Unit)
                    }

                // The filter lets only false values through, so this consumer only ever writes
                // false into notification_permission_sms, and only when the check turns false.
                shared
                    .map { permission_managerMain.hasNotificationsSms() }
                    .distinctUntilChanged()
                    .filter { hasNotificationPermission -> !hasNotificationPermission }
                    .doOnNext { hasNotificationPermission -> newState { copy(notification_permission_sms = hasNotificationPermission) } }
                    .autoDisposable(view.scope())
                    .subscribe()

            }

        // The "screen" extra chooses the target. A missing extra or any other value does nothing.
        view.onNewIntentIntentMain
            .autoDisposable(view.scope())
            .subscribe { intent ->
                when (intent.getStringExtra("screen")) {
                    "compose" -> {
                        // A missing threadId becomes 0L. The query extra is set to null explicitly
                        // so that ChatAct receives no search text.
                        val threadId = intent.getLongExtra("threadId", 0L)
                        val chatIntent = Intent(navigatorMain.context, ChatAct::class.java)
                            .putExtra("threadId", threadId)
                            .putExtra("query", null as String?)
                        navigatorMain.startActivity(chatIntent)
                    }
                    "blocking" -> navigatorMain.startActivity(Intent(navigatorMain.context, BlockingAct::class.java))
                }
            }

        // search conversations as the query changes
        view.queryChangedIntentMain
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { query -> query.trim() }
            .withLatestFrom(state) { query, state ->
                // an emptied query restores the conversations of the selected category
                if (query.isEmpty() && state.pageMain is Searching) {
                    // This when mirrors the category handler further below, so clearing the search
                    // field shows the same list that choosing the category would show. The UNREAD
                    // query is the only one that ignores the unread-at-top preference.
                    when (state.selected_categoryMain) {
                        MessageCategoryMain.ALL -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
                        }
                        MessageCategoryMain.UNREAD -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getUnreadConversationsSms()))
                        }
                        MessageCategoryMain.PERSONAL -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getPersonalConversationSms(prefsMain.unreadAtTopSms.get())))
                        }
                        MessageCategoryMain.GROUPS -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getGroupConversationSms(prefsMain.unreadAtTopSms.get())))
                        }
                        MessageCategoryMain.OTPs -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getOtpConversationsSms(prefsMain.unreadAtTopSms.get())))
                        }
                        MessageCategoryMain.TRANSACTIONS -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getTransactionConversationSms(prefsMain.unreadAtTopSms.get())))
                        }
                        MessageCategoryMain.OFFERS -> newState {
                            copy(pageMain = Inbox(dataMain = conversation_repoMain.getOffersConversationSms(prefsMain.unreadAtTopSms.get())))
                        }
                    }
                }
                // The trimmed query is passed on whether or not a list was restored. Queries
                // shorter than two characters, including the empty one, never reach the search.
                // For example, "a " trims to "a" and is dropped, while " ab" trims to "ab" and is
                // searched.
                query
            }
            .distinctUntilChanged()
            .filter { query -> query.length >= 2 }
            .doOnNext {
                // Before the search runs, the page becomes Searching with loadingMain true. It
                // keeps the previous results if it was already searching, and otherwise starts
                // from Searching(). The io result then replaces the page with Searching(false,
                // data).
                newState {
                    val searching = pageMain as? Searching
                    copy(pageMain = (searching ?: Searching()).copy(loadingMain = true))
                }
            }
            .observeOn(Schedulers.io())
            .map(conversation_repoMain::searchConversationsSms)
            .autoDisposable(view.scope())
            .subscribe { data -> newState { copy(pageMain = Searching(false, data)) } }

        // follow theme changes until the activity is resumed again
        view.activityResumedIntentMain
            .filter { resumed -> !resumed }
            .switchMap {
                // Each non-resumed event starts this inner stream, and switchMap discards any
                // earlier one. Any preference key containing "theme", or any change of
                // autoColorSms, calls themeChangedMain. skip(1) ignores the first autoColor
                // emission, and takeUntil stops listening at the next resume.
                prefsMain.keyChanges
                    .filter { key -> key.contains("theme") }
                    .map { true }
                    .mergeWith(prefsMain.autoColorSms.asObservable().skip(1))
                    .doOnNext { view.themeChangedMain() }
                    .takeUntil(view.activityResumedIntentMain.filter { resumed -> resumed })
            }
            .autoDisposable(view.scope())
            .subscribe()

        // With contacts permission the composer opens directly. Without it, the view asks for the
        // permission. In both cases a Handler is stored in MainAct.contactPermissionGrant, and its
        // callback opens the composer when a message reaches it.
        view.composeIntentMain
            .autoDisposable(view.scope())
            .subscribe {
                if (permission_managerMain.hasContactsSms()) {
                    navigatorMain.showCompose(null, null)
                } else {
                    view.requestContactPermissionsMain()
                }
                // open the composer once the contact permission is granted
                MainAct.contactPermissionGrant = Handler { msg ->
                    navigatorMain.showCompose(null, null)
                    // A Handler callback that returns false lets the Handler's own handleMessage
                    // run after it as well.
                    false
                }
            }

        // The checks run in priority order: first clear the search, then clear any selection on an
        // Inbox or Archived page, and only otherwise open the drawer. For example, an Inbox with
        // three selected conversations has its selection cleared rather than the drawer opened.
        view.homeIntentMain
            .withLatestFrom(state) { _, state ->
                when {
                    state.pageMain is Searching -> view.clearSearchMain()
                    state.pageMain is Inbox && (state.pageMain as Inbox).selectedMain > 0 -> view.clearSelectionMain()
                    state.pageMain is Archived && (state.pageMain as Archived).selectedMain > 0 -> view.clearSelectionMain()
                    else -> newState { copy(drawer_OpenMain = true) }
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Keeps drawer_OpenMain in step with the drawer state reported by the view.
        view.drawerOpenIntentMain
            .autoDisposable(view.scope())
            .subscribe { open -> newState { copy(drawer_OpenMain = open) } }

        // The drawer is closed for every item before the when runs. state was captured by
        // withLatestFrom before this close, so the BACK check below sees whether the drawer was
        // open when back was pressed. A back press with the drawer open therefore only closes it.
        view.navigationIntentMain
            .withLatestFrom(state) { drawerItem, state ->
                newState { copy(drawer_OpenMain = false) }
                when (drawerItem) {
                    NavItemMain.BACK -> if (!state.drawer_OpenMain) {
                        when {
                            state.pageMain is Searching -> view.clearSearchMain()
                            state.pageMain is Inbox && (state.pageMain as Inbox).selectedMain > 0 -> view.clearSelectionMain()
                            state.pageMain is Archived && (state.pageMain as Archived).selectedMain > 0 -> view.clearSelectionMain()
                            // Searching was handled first, so any page that is not Inbox at this
                            // point returns to the full Inbox list instead of exiting.
                            state.pageMain !is Inbox -> newState {
                                copy(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
                            }
                            // A user who has not purchased, is online and has
                            // Can_Show_Native_ExitDialog set to "yes" gets the exit dialog, whose
                            // two callbacks are empty. If newInstance returns null, nothing is
                            // shown. Every other path out of the Inbox exits the app.
                            !PurchaseManager.getInstance().isPurchased() -> {
                                // MainAct.mainact serves as the Context for the connectivity check
                                // as well as for the exit steps.
                                if (isNetworkAvailable(MainAct.mainact)) {
                                    if (AdsConstantSms.Can_Show_Native_ExitDialog == "yes") {
                                        ExitDialogWithAdSms.newInstance({}, {})
                                            ?.safeShow(MainAct.mainact.supportFragmentManager, "exit_dialog")
                                    } else {
                                        // The exit sequence clears the stored app-open ad,
                                        // finishes every activity in the task, and schedules
                                        // System.exit on the main looper 500 ms later. exitMain is
                                        // set at once, within that delay.
                                        AppOpenAds.appOpenAd = null
                                        MainAct.mainact.finishAffinity()
                                        Handler(Looper.getMainLooper()).postDelayed({ System.exit(0) }, 500L)
                                        newState { copy(exitMain = true) }
                                    }
                                } else {
                                    AppOpenAds.appOpenAd = null
                                    MainAct.mainact.finishAffinity()
                                    Handler(Looper.getMainLooper()).postDelayed({ System.exit(0) }, 500L)
                                    newState { copy(exitMain = true) }
                                }
                            }
                            else -> {
                                // Purchased users take the same exit sequence as the offline
                                // branch.
                                AppOpenAds.appOpenAd = null
                                MainAct.mainact.finishAffinity()
                                Handler(Looper.getMainLooper()).postDelayed({ System.exit(0) }, 500L)
                                newState { copy(exitMain = true) }
                            }
                        }
                    }
                    NavItemMain.SCHEDULED -> navigatorMain.startActivity(Intent(navigatorMain.context, ScheduledAct::class.java))
                    // settingIntent is set before the browser or store app opens. If no activity
                    // handles the VIEW intent, a toast is shown instead and the flag stays set.
                    NavItemMain.PURCHASE -> {
                        MainAct.settingIntent = true
                        val intent = Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions"))
                        try {
                            navigatorMain.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            val context = navigatorMain.context
                            Toast.makeText(context, context.resources.getString(R.string.txt_no_app_for_link), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    NavItemMain.BLOCKING -> navigatorMain.startActivity(Intent(navigatorMain.context, BlockingAct::class.java))
                    NavItemMain.BACKUP -> navigatorMain.startActivity(Intent(navigatorMain.context, BackupAct::class.java))
                    // Both MainAct.settingIntent and AppOpenAds.isShowingAd are set before the
                    // link opens. A missing handler and a SecurityException each show their own
                    // toast.
                    NavItemMain.PRIVACYPOLICY -> {
                        val context = navigatorMain.context
                        MainAct.settingIntent = true
                        AppOpenAds.isShowingAd = true
                        try {
                            val uri = Uri.parse("https://policy.example/privacy")
                            navigatorMain.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, R.string.no_browser_or_play_store_found, Toast.LENGTH_SHORT).show()
                        } catch (e: SecurityException) {
                            Toast.makeText(context, R.string.unable_to_open_link, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
                // The item is returned so that the chain below handles the items that change the
                // page. distinctUntilChanged works on items, not pages. INBOX then INBOX reloads
                // once, while INBOX, BACK, INBOX reloads twice.
                drawerItem
            }
            .distinctUntilChanged()
            .doOnNext { drawerItem ->
                when (drawerItem) {
                    NavItemMain.INBOX -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
                    }
                    // MainAct.purchaseDilaog is set inside the reducer, so it is written whenever
                    // this state change is applied.
                    NavItemMain.ARCHIVED -> newState {
                        MainAct.purchaseDilaog = true
                        copy(pageMain = Archived(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get(), true)))
                    }
                    else -> {}
                }
            }
            .autoDisposable(view.scope())
            .subscribe()


        // The page is reloaded inside withLatestFrom, before distinctUntilChanged. Picking the
        // same category again therefore reloads the list, and only the selected_categoryMain
        // update is skipped. Every category produces an Inbox page, even when the current page is
        // Archived.
        view.messageCategoryIntentMain
            .withLatestFrom(state) { messageItem, _ ->
                when (messageItem) {
                    MessageCategoryMain.ALL -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getConversationsSms(prefsMain.unreadAtTopSms.get())))
                    }
                    MessageCategoryMain.UNREAD -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getUnreadConversationsSms()))
                    }
                    MessageCategoryMain.PERSONAL -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getPersonalConversationSms(prefsMain.unreadAtTopSms.get())))
                    }
                    MessageCategoryMain.GROUPS -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getGroupConversationSms(prefsMain.unreadAtTopSms.get())))
                    }
                    MessageCategoryMain.OTPs -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getOtpConversationsSms(prefsMain.unreadAtTopSms.get())))
                    }
                    MessageCategoryMain.TRANSACTIONS -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getTransactionConversationSms(prefsMain.unreadAtTopSms.get())))
                    }
                    MessageCategoryMain.OFFERS -> newState {
                        copy(pageMain = Inbox(dataMain = conversation_repoMain.getOffersConversationSms(prefsMain.unreadAtTopSms.get())))
                    }
                }
                messageItem
            }
            .distinctUntilChanged()
            .doOnNext { category -> newState { copy(selected_categoryMain = category) } }
            .autoDisposable(view.scope())
            .subscribe()

        // Each event on scrollToTopMain calls the view method of the same name.
        view.scrollToTopMain
            .autoDisposable(view.scope())
            .subscribe { view.scrollToTopMain() }

        // withLatestFrom takes the most recent selection from conversationsSelectedIntentMain. A
        // menu click that comes before any selection has been emitted is dropped.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.archive }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_archivedMain.execute(conversations)
                view.clearSelectionMain()
                Toast.makeText(MainAct.mainact, R.string.archived_conversation, Toast.LENGTH_SHORT).show()
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.unarchive }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_unarchivedMain.execute(conversations)
                view.clearSelectionMain()
                Toast.makeText(MainAct.mainact, R.string.unarchived_conversation, Toast.LENGTH_SHORT).show()
            }
            .autoDisposable(view.scope())
            .subscribe()

        // The second filter returns the role check and also asks for the default SMS role when it
        // is missing. Without the role the click ends here. With it, only the confirmation dialog
        // is shown, and deletion happens in confirmDeleteIntentMain.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.delete }
            .filter {
                permission_managerMain.isDefaultSms().also { defaultSms ->
                    if (!defaultSms) view.requestDefaultSmsMain()
                }
            }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                view.showDeleteDialogMain(conversations)
            }
            .autoDisposable(view.scope())
            .subscribe()

        // The selection is cleared before the size check, so it is cleared for any selection size.
        // The chain continues only for exactly one conversation found in the repository with
        // exactly one recipient, and takeIf yields null in every other case. The sole recipient's
        // address is then passed to navigatorMain.addContact.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.add }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations -> conversations }
            .doOnNext { view.clearSelectionMain() }
            .filter { conversations -> conversations.size == 1 }
            .map { conversations -> conversations.first() }
            .mapNotNull(conversation_repoMain::getConversationSms)
            .map { conversation -> conversation.recipients }
            .mapNotNull { recipients -> recipients[0]?.address?.takeIf { recipients.size == 1 } }
            .doOnNext(navigatorMain::addContact)
            .autoDisposable(view.scope())
            .subscribe()

        // Pin and unpin run without the default-role check that read, unread, delete and block
        // use.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.pin }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_pinnedMain.execute(conversations)
                view.clearSelectionMain()
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.unpin }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_unpinnedMain.execute(conversations)
                view.clearSelectionMain()
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Read and unread use the same filter as delete, so without the default role the user is
        // asked for it and the selection stays.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.read }
            .filter {
                permission_managerMain.isDefaultSms().also { defaultSms ->
                    if (!defaultSms) view.requestDefaultSmsMain()
                }
            }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_readMain.execute(conversations)
                view.clearSelectionMain()
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.unread }
            .filter {
                permission_managerMain.isDefaultSms().also { defaultSms ->
                    if (!defaultSms) view.requestDefaultSmsMain()
                }
            }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                mark_unreadMain.execute(conversations)
                view.clearSelectionMain()
            }
            .autoDisposable(view.scope())
            .subscribe()

        // The toast is shown when the blocking dialog opens, together with clearing the selection,
        // not after the dialog is confirmed.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.block }
            .filter {
                permission_managerMain.isDefaultSms().also { defaultSms ->
                    if (!defaultSms) view.requestDefaultSmsMain()
                }
            }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversations ->
                view.showBlockingDialogMain(conversations, true)
                view.clearSelectionMain()
                Toast.makeText(MainAct.mainact, R.string.block_conversation, Toast.LENGTH_SHORT).show()
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Only the first selected id is used. The dialog is filled in with the conversation's
        // current name, and the rename itself happens in renameConversationIntentMain.
        view.optionsItemIntentMain
            .filter { itemId -> itemId == R.id.rename }
            .withLatestFrom(view.conversationsSelectedIntentMain) { _, conversationIds -> conversationIds.first() }
            .mapNotNull { conversationId -> conversation_repoMain.getConversationSms(conversationId) }
            .autoDisposable(view.scope())
            .subscribe { conversation -> view.showRenameDialogMain(conversation.name) }

        // update the menu options of the current page for the selection
        view.conversationsSelectedIntentMain
            .withLatestFrom(state) { selection, state ->
                val conversations = selection.mapNotNull { conversationId -> conversation_repoMain.getConversationSms(conversationId) }
                // add is true only when the selection resolves to exactly one conversation, that
                // conversation has exactly one recipient, and the recipient has no contact. Ids
                // not found in the repository are left out by mapNotNull before this check.
                val add = conversations.firstOrNull()
                    ?.takeIf { conversations.size == 1 }
                    ?.takeIf { conversation -> conversation.recipients.size == 1 }
                    ?.recipients?.first()
                    ?.takeIf { recipient -> recipient.contact == null } != null
                // Pinned conversations count -1 and unpinned ones +1, so pin is true when the
                // unpinned ones are at least as many. For example, 2 pinned and 1 unpinned sum to
                // -1, giving false. A 1–1 tie or an empty selection sums to 0, giving true.
                val pin = conversations.sumOf { conversation -> if (conversation.pinned) -1 else 1 } >= 0
                // The same vote for read state: read conversations count -1 and unread ones +1.
                // For example, 1 read and 2 unread sum to 1, giving true, and 3 read sum to -3,
                // giving false.
                val read = conversations.sumOf { conversation -> if (!conversation.unread) -1 else 1 } >= 0
                // The size is taken from the raw id list, so ids missing from the repository still
                // count as selected.
                val selected = selection.size

                // Only the Inbox and Archived pages carry selection flags. A Searching page is
                // left unchanged.
                when (val page = state.pageMain) {
                    is Inbox -> {
                        val inbox = page.copy(addContactMain = add, markPinnedMain = pin, markReadMain = read, selectedMain = selected)
                        newState { copy(pageMain = inbox) }
                    }
                    is Archived -> {
                        val archived = page.copy(addContactMain = add, markPinnedMain = pin, markReadMain = read, selectedMain = selected)
                        newState { copy(pageMain = archived) }
                    }
                    is Searching -> {}
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Deletion runs only from this confirmation event, after the dialog was opened by the
        // delete menu item or a swipe.
        view.confirmDeleteIntentMain
            .autoDisposable(view.scope())
            .subscribe { conversations ->
                delete_conversationsMain.execute(conversations)
                view.clearSelectionMain()
            }

        // The new name is paired with the first selected id, and the selection is cleared before
        // the write. setConversationNameSms returns a Completable that flatMapCompletable
        // subscribes to, on the io scheduler.
        view.renameConversationIntentMain
            .withLatestFrom(view.conversationsSelectedIntentMain) { newConversationName, selectedConversationIds ->
                newConversationName to selectedConversationIds.first()
            }
            .doOnNext { view.clearSelectionMain() }
            .map { newNameAndConversationId ->
                conversation_repoMain.setConversationNameSms(newNameAndConversationId.second, newNameAndConversationId.first)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .flatMapCompletable { it }
            .autoDisposable(view.scope())
            .subscribe()

        view.swipeConversationIntentMain
            .autoDisposable(view.scope())
            .subscribe { (threadId, direction) ->
                // direction 8 is a swipe to the right
                val action = if (direction == 8) prefsMain.swipeRightSms.get() else prefsMain.swipeLeftSms.get()
                // The action number comes from the swipe preference for that side. 1 archives and
                // shows the snackbar from the completion callback, 2 opens the delete dialog only
                // when the role is held, and 4 calls the first recipient's address if the
                // conversation and address exist. Any value other than 1 to 7 does nothing.
                when (action) {
                    1 -> mark_archivedMain.execute(listOf(threadId)) { view.showArchivedSnackbarMain() }
                    2 -> if (permission_managerMain.isDefaultSms()) {
                        view.showDeleteDialogMain(listOf(threadId))
                    } else {
                        view.requestDefaultSmsMain()
                    }
                    3 -> view.showBlockingDialogMain(listOf(threadId), true)
                    4 -> conversation_repoMain.getConversationSms(threadId)?.recipients?.firstOrNull()?.address
                        ?.let { address -> navigatorMain.makePhoneCall(address) }
                    5 -> mark_readMain.execute(listOf(threadId))
                    6 -> mark_unreadMain.execute(listOf(threadId))
                    7 -> speak_threadsMain.execute(listOf(threadId))
                }
            }

        // The thread to unarchive is taken from the latest swipe event, so undo applies to the
        // most recently swiped conversation.
        view.undoArchiveIntentMain
            .withLatestFrom(view.swipeConversationIntentMain) { _, pair -> pair.first }
            .autoDisposable(view.scope())
            .subscribe { threadId -> mark_unarchivedMain.execute(listOf(threadId)) }

        // The first missing item is handled, in this order: default SMS role, read-SMS permission,
        // contacts permission, notifications. Only one request is made per tap.
        view.snackbarButtonIntentMain
            .withLatestFrom(state) { _, state ->
                when {
                    !state.defaultSmsMain -> {
                        // When defaultCounterSms holds 2, the general permission request is used
                        // instead of the default-role request.
                        if (prefsMain.defaultCounterSms.get() == 2) {
                            view.requestPermissionsMain()
                        } else {
                            view.requestDefaultSmsMain()
                        }
                    }
                    !state.sms_permissionMain -> view.requestPermissionsMain()
                    !state.contact_permissionMain -> view.requestPermissionsMain()
                    !state.notification_permission_sms -> {
                        if (prefsMain.hasAskedForNotificationPermissionSms.get()) {
                            // already asked once, so open the app's system settings instead
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.data = Uri.fromParts("package", navigatorMain.context.packageName, null)
                            navigatorMain.startActivity(intent)
                        } else {
                            // The flag is set before the request, so the next tap on a
                            // still-missing notification permission takes the app-settings path.
                            prefsMain.hasAskedForNotificationPermissionSms.set(true)
                            view.requestPermissionsMain()
                        }
                    }
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // This handler and the two below only forward their event to the matching view method.
        view.openPermissionNeededDialogMain
            .autoDisposable(view.scope())
            .subscribe { view.showPermissionNeededDialogMain() }

        view.openSettingsDialogMain
            .autoDisposable(view.scope())
            .subscribe { view.showOpenSettingDialogMain() }

        view.openSettingIntentMain
            .autoDisposable(view.scope())
            .subscribe { view.openSettingIntentMain() }
    }
    /**
     * Returns false when there is no active network or its capabilities cannot be read.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Check that the active network has internet capability
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    /**
     * On API 29 and later this asks RoleManager whether the SMS role is held. On earlier versions
     * it compares the system's default SMS package with this app's package name.
     */
    fun isDefaultSms(context: Context):Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
        roleManager.isRoleHeld(RoleManager.ROLE_SMS)
    } else {

        Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
    }
    }

}
