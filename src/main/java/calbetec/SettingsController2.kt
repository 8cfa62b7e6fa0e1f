/*
 * The settings screen as a Conductor controller. It builds its presenter and dialog holders from a
 * Hilt entry point in init, binds the preference views in onViewCreated, connects clicks, subjects
 * and dialog menu selections to the presenter and preference setters in onAttach, and redraws
 * everything from an SmsSettingsState in render. onAttach, render and the lazy animator all read
 * lateinit views that only onViewCreated assigns, so that method must run first or access throws.
 * Each DialogHolder adapter is shared across three steps: its menu data is set in onViewCreated,
 * its clicks are subscribed in onAttach, and its selected item is set in render.
 */
package calbetec

import dagger.hilt.android.EntryPointAccessors
import com.dalrira.textmessages.smsapp.Ui.MyApplication

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.dalrira.textmessages.common.util.extensions_sms.resolveThemeColor_sms
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.smsapp.Ads.extensions.gone
import com.dalrira.textmessages.smsapp.Ads.extensions.visible
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_Switch
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

/**
 * Acts as the SettingsView the presenter binds to in onAttach. It exposes its subjects and
 * navigation methods so the presenter can push intents and open screens.
 */
class SettingsController2 : BaseController(), SettingsView {

    /**
     * PublishSubjects deliver only to subscribers present at emission time. Anything pushed into
     * these before onAttach subscribes is dropped.
     */
    @JvmField val nightModeIntents = PublishSubject.create<Any>()
    val textSizeIntents = PublishSubject.create<Any>()
    val languageIntents = PublishSubject.create<Any>()
    /**
     * Each string emitted here is written straight into the signatureSms preference by the chain
     * built in onAttach.
     */
    val signatureSubject = PublishSubject.create<String>()

    /**
     * Values pass through presenter.showAutoDeleteDialog on the io scheduler. Only accepted values
     * reach the dialog and the saved preference.
     */
    val autoDeleteSubject = PublishSubject.create<Int>()

    /**
     * Constructed in init from entry point dependencies. It is returned as mvpPresenter and bound
     * to this view on every attach.
     */
    @JvmField val presenter: SettingsController
    @JvmField val nightModeSetting: DialogHolder
    @JvmField val textSizeSetting: DialogHolder
    val delayedSendingSetting: DialogHolder
    val mmsSizeSetting: DialogHolder
    val settingsStore: AppColorScheme
    @JvmField val context: Context
    lateinit var contentView: ScrollView
    lateinit var preferencesLayout: LinearLayout
    lateinit var themePreference: preference_view
    lateinit var nightPreference: preference_view
    lateinit var nightModeText: TextView
    lateinit var callerIdPreference: preference_view
    lateinit var autoColorPreference: preference_view
    lateinit var syncPreference: preference_view
    lateinit var sharePreference: preference_view
    lateinit var rateUsPreference: preference_view
    lateinit var versionText: TextView
    lateinit var privacyPolicyPreference: preference_view
    lateinit var swipeActionsPreference: preference_view
    lateinit var textSizePreference: preference_view
    lateinit var fontSizeText: TextView
    lateinit var languagePreference: preference_view
    lateinit var languageText: TextView
    lateinit var syncingProgress: ProgressBar
    /**
     * Stays null until onViewCreated assigns it. While it is null, refreshTask sees null == true
     * as false and keeps rescheduling.
     */
    @JvmField var requiredPermissions: Array<String>? = null

    /**
     * Bound to the main looper, so refreshTask runs on the UI thread and can show a Snackbar.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    val delayMillis = 1000L

    /**
     * Polls every delayMillis (1000 ms) until every required permission is granted. It then shows
     * the snackbar and stops posting itself.
     */
    @JvmField val refreshTask: Runnable = object : Runnable {
        override fun run() {
            // Below Android M every permission counts as granted. An empty array also passes,
            // because all on no elements returns true.
            if (requiredPermissions?.all { permission ->
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                } == true) {
                showSmsPlusToast()
            } else {
                // Passes this, so the same runnable is queued again rather than a new one.
                handler.postDelayed(this, delayMillis)
            }
        }
    }

    /**
     * Lazy so that syncingProgress is read on first use in render, after onViewCreated has set it.
     * Building the animator at construction would touch an uninitialized lateinit.
     */
    val progressAnimator: Lazy<ObjectAnimator> = lazy {
        ObjectAnimator().apply {
            target = syncingProgress
            // ObjectAnimator drives the bar through its progress setter by name. Each run lasts
            // 1000 ms and decelerates toward the target.
            propertyName = "progress"
            interpolator = DecelerateInterpolator(1.25f)
            duration = 1000
        }
    }

    init {
        // With RETAIN_DETACH the view is kept when the controller detaches. The lookups done in
        // onViewCreated therefore remain valid across reattachment.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)

        setLayoutRes(R.layout.settings_controller)

        // The cast throws if the entry point object is not an AppComponent. The dependency fields
        // assigned below rely on it succeeding.
        val appComponent = EntryPointAccessors.fromApplication(MyApplication.instance, AppEntryPoint::class.java) as AppComponent
        presenter = SettingsController(
            appComponent.appColorSchemeProvider.get(),
            appComponent.getSyncRepository(),
            appComponent.contextProvider.get(),
            appComponent.billingManagerProvider.get(),
            appComponent.getDeleteOldMessagesSms(),
            appComponent.navigator(),
            appComponent.dateFormatterProvider.get(),
            appComponent.nightModeManagerProvider.get(),
            appComponent.preferencesProvider.get(),
            appComponent.getSyncMessagesSms()
        )
        // Each of the four holders backs a different menu: night mode, text size, send delay and
        // MMS size. Their adapters are configured in onViewCreated and observed in onAttach.
        nightModeSetting = appComponent.dialogHolder()
        textSizeSetting = appComponent.dialogHolder()
        delayedSendingSetting = appComponent.dialogHolder()
        mmsSizeSetting = appComponent.dialogHolder()
        settingsStore = appComponent.appColorScheme()
        context = appComponent.contextProvider.get()
        // Subscribes with an empty consumer, so theme emissions are ignored. The subscription is
        // bound to the controller lifecycle.
        settingsStore.themeObservable(null)
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { }
    }

    override fun showSmsPlusToast() {
        // contentView is the snackbar anchor and exists only once a view is present. Without a
        // view the toast is skipped.
        if (getView() != null) {
            Snackbar.make(
                    contentView, R.string.toast_sms_plus, Snackbar.LENGTH_LONG
            ).run {
                // The same listener class is reused throughout the screen with different int
                // arguments, 0 to 11, and this action gets 8.
                setAction(R.string.button_more, SettingsClickListener2(this@SettingsController2, 8))
            }.run {
                // The action text uses the color from the theme returned for a null argument.
                setActionTextColor(settingsStore.themeFor(null).color)
            }.show()
        }
    }

    override fun openSecondaryScreen() {
        // The same slide handler is used for push and pop, so the screen slides in and back out
        // the same way.
        router.pushController(RouterTransaction.with(SecondaryController())
                .pushChangeHandler(SlideHorizontalChangeHandler())
                .popChangeHandler(SlideHorizontalChangeHandler()))
    }

    override fun openTertiaryScreen() {
        router.pushController(RouterTransaction.with(ThemePickerController(0))
                .pushChangeHandler(SlideHorizontalChangeHandler())
                .popChangeHandler(SlideHorizontalChangeHandler()))
    }


    override val mvpPresenter: MvpPresenter<*, *> get() {
        return presenter
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Binds the presenter before the streams below start forwarding events to it.
        presenter.bindIntents(this)

        // Only direct children of preferencesLayout that are preference_view instances are
        // gathered. For example, five children of which three are preferences give three merged
        // click streams, each emitting its own view.
        val prefViews = (0 until preferencesLayout.childCount).map(preferencesLayout::getChildAt).filterIsInstance<preference_view>()
        Observable.merge(prefViews.map { preference -> preference.clicks().map { preference } })
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter::onPreferenceClick)

        // withLatestFrom needs the other source to have a value. The BehaviorSubject starts at
        // true, so every menu click passes through. The Boolean is discarded, and the combiner
        // calls nightModeSelected for its side effect while subscribe() consumes the result.
        nightModeSetting.adapter
                .menuItemClicks
                .withLatestFrom(BehaviorSubject.createDefault(true), BiFunction {
                    mode: Int, _: Boolean -> presenter.nightModeSelected(mode)
                })
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe()

        // Intents pushed by the view reach the presenter only while this attach-scoped
        // subscription is active.
        nightModeIntents
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter::nightMode)

        textSizeIntents
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter::textSize)

        languageIntents
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter::language)

        // update the text size when a new one is selected
        textSizeSetting.adapter
                .menuItemClicks
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter.preferences.textSizeSms::set)

        // Uses the same always-true withLatestFrom pattern as night mode, here forwarding the
        // chosen delay to sendDelaySelected.
        delayedSendingSetting.adapter
                .menuItemClicks
                .withLatestFrom(BehaviorSubject.createDefault(true), BiFunction {
                    delay: Int, _: Boolean -> presenter.sendDelaySelected(delay)
                })
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe()

        // The write happens in doOnNext, and the empty subscribe only keeps the chain alive until
        // the lifecycle disposes it.
        signatureSubject
                .doOnNext(presenter.preferences.signatureSms::set)
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe()

        // Moving to the io scheduler means the filter, dialog creation and preference write all
        // run off the main thread. A value rejected by showAutoDeleteDialog is neither shown nor
        // saved.
        autoDeleteSubject
                .observeOn(Schedulers.io())
                .filter(presenter::showAutoDeleteDialog)
                .doOnNext(presenter::createAutoDeleteDialog)
                .doOnNext(presenter.preferences.autoDeleteSms::set)
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe()

        // The clicked MMS size menu value is stored directly, with no presenter call.
        mmsSizeSetting.adapter
                .menuItemClicks
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(presenter.preferences.mmsSizeSms::set)

        // Title and back button are set again on every attach.
        setTitle(R.string.title_settings)
        showBackButton(true)
    }

    override fun onViewCreated() {
        // A local copy allows a smart cast. All lookups and the permission list are set only when
        // a container view exists.
        val containerView = containerView
        if (containerView != null) {
            contentView = containerView.findViewById(R.id.contentView)
            preferencesLayout = containerView.findViewById(R.id.preferences)

            themePreference = containerView.findViewById(R.id.theme)
            nightPreference = containerView.findViewById(R.id.night)
            nightModeText = containerView.findViewById(R.id.nightModeTextView)
            fontSizeText = containerView.findViewById(R.id.fontSizeTextView)

            val blackPreference = containerView.findViewById<preference_view>(R.id.black)
            val nightStartPreference = containerView.findViewById<preference_view>(R.id.nightStart)
            val nightEndPreference = containerView.findViewById<preference_view>(R.id.nightEnd)
            textSizePreference = containerView.findViewById(R.id.textSize)

            languagePreference = containerView.findViewById(R.id.language)
            languageText = containerView.findViewById(R.id.languageTextView)

            callerIdPreference = containerView.findViewById(R.id.callerIDSetting)
            autoColorPreference = containerView.findViewById(R.id.autoColor)
            sharePreference = containerView.findViewById(R.id.shareApp)
            rateUsPreference = containerView.findViewById(R.id.rateUs)
            val versionPreference = containerView.findViewById<preference_view>(R.id.version)
            versionText = containerView.findViewById(R.id.versionTextView)
            privacyPolicyPreference = containerView.findViewById(R.id.privacyPolicy)
            swipeActionsPreference = containerView.findViewById(R.id.swipeActions)

            syncPreference = containerView.findViewById(R.id.sync)
            syncingProgress = containerView.findViewById(R.id.syncingProgress)

            // This is the permission set refreshTask waits for.
            requiredPermissions = arrayOf(
                Manifest.permission.READ_PHONE_STATE
            )
        }

        preferencesLayout.postDelayed(Runnable {
        }, 100)

        // From Android Q the night mode menu loads from the resource array. Below Q each label is
        // wrapped with its index as its id, so the third label gets id 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            nightModeSetting.adapter.setData(R.array.night_modes2, -1)
        } else {
            nightModeSetting.adapter.setDataset(context.resources.getStringArray(R.array.night_modes2).mapIndexed { index, s ->
                MenuOption(s, index)
            }.toMutableList())
        }
        // Text size and send delay pass -1, while MMS size passes a separate id array,
        // R.array.mms_sizes_ids.
        textSizeSetting.adapter.setData(R.array.text_sizes, -1)
        delayedSendingSetting.adapter.setData(R.array.delayed_sending_labels, -1)
        mmsSizeSetting.adapter.setData(R.array.mms_sizes, R.array.mms_sizes_ids)
    }

    /**
     * Runs for each new state. It reapplies texts, selections, switches and listeners from
     * scratch.
     */
    override fun render(state: SmsSettingsState) {
        with(themePreference.findViewById<View>(R.id.themePreview)) {
            ViewUtils2.setBackgroundTint(state.themeState, this)
        }

        // findViewById returns the view itself when its own id matches, so this colors
        // nightModeText directly.
        nightModeText.findViewById<TextView>(R.id.nightModeTextView).setTextColor(state.themeState)
        nightModeText.setText(state.nightModeSummaryState)

        nightModeSetting.adapter.setSelectedItem(state.nightModeIdState)

        delayedSendingSetting.adapter.setSelectedItem(state.sendDelayIdState)

        languageText.findViewById<View>(R.id.languageTextView)

        fontSizeText.findViewById<View>(R.id.fontSizeTextView)
        fontSizeText.setText(state.textSizeSummaryState)

        // The stored language name, falling back to "English", is shown as text and is also used
        // to build the Locale below.
        val language = MyApplication.primaryStore.prefs.getString("name", "English")
        languageText.setText(language)

        // setOnClickListener replaces any earlier listener, so repeated renders do not stack
        // handlers.
        languagePreference.setOnClickListener(SettingsClickListener2(this, 9))

        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.tab_colour, typedValue, true)
        nightPreference.setOnClickListener(SettingsClickListener2(this, 11))

        themePreference.setOnClickListener(SettingsClickListener2(this, 0))
        textSizePreference.setOnClickListener(SettingsClickListener2(this, 1))

        // The caller ID row is shown only while CallerIdSettings reports it disabled, and it is
        // hidden once enabled.
        if (!CallerIdSettings.isCallerIdEnabled(context)) {
            callerIdPreference.visible()
        } else {
            callerIdPreference.gone()
        }

        callerIdPreference.setOnClickListener(SettingsClickListener2(this, 2))

        swipeActionsPreference.setOnClickListener(SettingsClickListener2(this, 3))

        autoColorPreference.setOnClickListener(SettingsClickListener2(this, 4))

        syncPreference.setOnClickListener(SettingsClickListener2(this, 5))

        sharePreference.setOnClickListener(SettingsClickListener2(this, 6))

        rateUsPreference.setOnClickListener(SettingsClickListener2(this, 7))

        val locale = Locale(language)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val localizedContext = context.createConfigurationContext(config)
        val localizedResources = localizedContext.resources
        val versionTxt = localizedResources.getString(R.string.version)

        var versionName = ""

        // If the package lookup throws, the stack trace is printed and versionName keeps its empty
        // default.
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        versionText.findViewById<View>(R.id.versionTextView)
        versionText.setText(versionName)

        privacyPolicyPreference.setOnClickListener(SettingsClickListener2(this, 10))

        // The selection is refreshed from state, so the text size dialog opens with the current
        // choice marked.
        textSizeSetting.adapter.setSelectedItem(state.textSizeIdState)

        // Switches are located through their parent preference's checkbox id and mirror the state
        // on every render.
        autoColorPreference.findViewById<sms_Switch>(R.id.checkbox).setChecked(state.autoColorState)
        preferencesLayout.findViewById<preference_view>(R.id.black).findViewById<sms_Switch>(R.id.checkbox).setChecked(state.blackState)
        preferencesLayout.findViewById<preference_view>(R.id.nightStart).setSummarySM(state.nightStartState)
        preferencesLayout.findViewById<preference_view>(R.id.nightEnd).setSummarySM(state.nightEndState)
        // The raw auto-delete value is turned into display text by the presenter.
        preferencesLayout.findViewById<preference_view>(R.id.autoDelete).setSummarySM(presenter.autoDeleteSummary(state.autoDeleteState))

        mmsSizeSetting.adapter.setSelectedItem(state.maxMmsSizeIdState)

        // The tint is resolved from the progress bar's own themed context on each render.
        val syncingColor = syncingProgress.context.resolveThemeColor_sms(R.attr.tab_colour)

        syncingProgress.progressTintList = ColorStateList.valueOf(syncingColor)
        syncingProgress.indeterminateTintList = ColorStateList.valueOf(syncingColor)

        // Idle hides the bar. Running shows it and animates from the displayed progress to the new
        // one; for example, 20 to 60 takes 1000 ms.
        when (val progress = state.syncProgressState) {
            is SyncRepositorySms.SyncProgress.Idle -> syncingProgress.visibility = View.GONE
            is SyncRepositorySms.SyncProgress.Running -> {
                syncingProgress.visibility = View.VISIBLE
                // The maximum is set before animating because ProgressBar clamps progress to max.
                // A target of 150 would stop at 100 if the old max of 100 still applied.
                syncingProgress.max = progress.max

                // The single lazy animator is reused, so each Running state re-targets it with new
                // start and end values.
                with(progressAnimator.value) {
                    setIntValues(syncingProgress.progress, progress.progress)
                    start()
                }

                // The indeterminate flag comes straight from the sync state and is applied after
                // the animation starts.
                syncingProgress.isIndeterminate = progress.indeterminate
            }
        }
    }

}
