/*
 * Shows the list of scheduled messages. onCreate binds a ScheduledMessagesViewModel to this
 * activity and subscribes four Rx chains built from the lazy ScheduledViewLookup entries;
 * AutoDispose disposes each one when the lifecycle ends. render takes a ScheduledState, passes its
 * messages to messageAdapterScheduled and shows or hides the upgrade banner. The lateinit font
 * provider, dialog and adapter must be assigned before onCreate reads them. onPause and onResume
 * keep AppOpenAds.isShowingAd in step with whether the receive dialog or the premium sheet is
 * showing.
 */
package com.dalrira.textmessages.smsapp.function.Scheduled_Funaction

import calbetec.PremiumManager

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import calbetec.ActionDispatcher
import calbetec.AnalyticsLogger
import calbetec.ActivityInjector2
import calbetec.ConsumerDispatch
import calbetec.ContextInjector
import calbetec.DialogHolder
import calbetec.FontProvider
import calbetec.LambdaDispatcher
import calbetec.PremiumBottomSheet
import calbetec.Renderer2
import calbetec.ScheduledActLambda
import calbetec.ScheduledMessageAdapter
import calbetec.ScheduledMessagesViewModel
import calbetec.ScheduledState
import calbetec.ScheduledViewLookup
import calbetec.SmsActionHandler
import calbetec.StateSetter
import calbetec.ViewModelBiFunction
import calbetec.tintBackground
import calbetec.tintView

/**
 * render from Renderer2 is the single point where ScheduledState reaches the views, so any new
 * state field must be applied there.
 */
class ScheduledAct : ActivityInjector2(7),
    Renderer2<ScheduledState> {
    /**
     * Reading any of these lateinit fields before assignment throws, and onCreate reads all three.
     */
    lateinit var fontProviderScheduled: FontProvider
    lateinit var dialogScheduled: DialogHolder
    lateinit var messageAdapterScheduled: ScheduledMessageAdapter

    /**
     * Each lazy resolves its ScheduledViewLookup entry on first .value, and the call site casts
     * the result, so a mismatched index only fails at that cast.
     */
    private val upgradeIconScheduled = lazy(ScheduledViewLookup(this, 2))
    private val upgradeScheduled = lazy(ScheduledViewLookup(this, 9))
    private val titleText = lazy(ScheduledViewLookup(this, 5))
    private val recyclerView = lazy(ScheduledViewLookup(this, 4))
    private val emptyStateView = lazy(ScheduledViewLookup(this, 6))
    private val composeScheduled = lazy(ScheduledViewLookup(this, 8))
    private val itemSelectSubject = lazy(ScheduledViewLookup(this, 0))
    private val actionSubject = lazy(ScheduledViewLookup(this, 10))
    private val stateStream = lazy(ScheduledViewLookup(this, 1))
    private val resultStream = lazy(ScheduledViewLookup(this, 3))

    /**
     * The store, factory and extras lambdas are called only when .value is first read in onCreate,
     * so the view model is not built any earlier.
     */
    private val viewModel: ViewModelLazy<ScheduledMessagesViewModel> = ViewModelLazy(
        ScheduledMessagesViewModel::class,
        ScheduledActLambda(
            this, 1) as () -> androidx.lifecycle.ViewModelStore,
            ScheduledActLambda(
                this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
            ScheduledActLambda(
                this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras
            )

    init {
        this.injected = false
        // The listener runs when a context is attached, which is before onCreate reads the
        // lateinit fields.
        this.addOnContextAvailableListener(ContextInjector(this, 11))
    }

    override fun onBackPressed() {
        super<ActivityInjector2>.onBackPressed()
        Log.e("Message","scheduled_act_onback")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "scheduled_act_onback")
    }

    override fun onCreate(saved: Bundle?) {
        super<ActivityInjector2>.onCreate(saved)
        this.setContentView(R.layout.scheduled_activity)
        this.setTitle(R.string.scheduled_title)
        this.showBackButton(true)

        // bindView runs before any subscription below, so the view model is attached before the
        // streams start feeding it.
        val viewModel = viewModel.value
        viewModel.bindView(this as ScheduledAct)

        // AndroidLifecycleScopeProvider subscribed in onCreate disposes at onDestroy, so none of
        // these chains outlive the activity.
        val singleOnLongClicks = (actionSubject.value as Subject<Any>).`as`(
            AutoDispose.autoDisposable<Any>(
                AndroidLifecycleScopeProvider.from(
                    this as ScheduledAct
                )
            )
        )
        // Each actionSubject item goes to ActionDispatcher. The next chain pairs every
        // itemSelectSubject item with the latest actionSubject value, so selections made before
        // actionSubject first emits are dropped. The stateStream and resultStream chains pass
        // their items to the two StateSetter handlers on the view model.
        singleOnLongClicks.subscribe(ConsumerDispatch(0, ActionDispatcher(this, 14)))

        (this.itemSelectSubject.value as Subject<Any>).withLatestFrom(
            actionSubject.value as Subject<Any>,
            ViewModelBiFunction(SmsActionHandler(viewModel, 6), 26)
        ).`as`(
            AutoDispose.autoDisposable<Any>(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe()

        (this.stateStream.value as Observable<Any>).`as`(
            AutoDispose.autoDisposable<Any>(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe(
            ConsumerDispatch(1,
            StateSetter(viewModel, 0)
            )
        )
        (this.resultStream.value as Observable<Any>).`as`(
            AutoDispose.autoDisposable<Any>(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        ).subscribe(
            ConsumerDispatch(2,
            StateSetter(viewModel, 1)
            )
        )
        // Holds this instance in the companion so other code can reach the live screen.
        current = this
        MainAct.setAdsgone(true)
        val appBar = this.appBar

        if (appBar != null)  appBar.setNavigationIcon(R.drawable.ic_back2)
        val myApplication = MyApplication.instance
        // Runs on every onCreate, including recreation after a configuration change, so a
        // non-premium user sees the sheet again each time.
        if(!PremiumManager.getInstance().isPremium()) {
            PremiumBottomSheet(this).show()
        }
        Log.e("Message","scheduled_act_oncreate")
        // The `!!` requires firebaseAnalytics to be initialised before this screen opens.
        MyApplication.firebaseAnalytics!!.logEvent("scheduled_act_oncreate", Bundle())

        // The custom typeface is applied only when the system-font preference is off; the Boolean
        // cast throws if the preference yields null.
        if (!(userPreferences.systemFontSms.get() as Boolean)) {
            val provider = fontProviderScheduled
            // Apply the typeface now if it is loaded, otherwise once it is
            val callback = LambdaDispatcher(22)
            val typeface: Typeface? = provider.typeface
            if (typeface != null) {
                callback.invoke(typeface)
            } else {
                provider.pendingCallbacks.add(callback)
            }
        }

        // The dialog title and option list are filled in here, once per creation.
        dialogScheduled.title = this.getString(R.string.scheduled_options_title)
        val builder = dialogScheduled.adapter
        builder.setData(R.array.scheduled_options, -1)
        // The adapter receives the empty-state layout before it is attached to the RecyclerView.
        messageAdapterScheduled.setEmptyStateView(emptyStateView.value as LinearLayout?)

        val recyclerView = recyclerView.value as RecyclerView

        recyclerView.adapter = messageAdapterScheduled
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        // One theme supplies both colours: primaryTextColor for the icons and title, and color for
        // the button and banner backgrounds.
        val theme = this.appColors.themeFor(null)

        (composeScheduled.value as FloatingActionButton).tintView(theme.primaryTextColor)
        val colorAccent: Int = theme.color

        (composeScheduled.value as FloatingActionButton).tintBackground(colorAccent)
        (upgradeScheduled.value as LinearLayout).tintBackground(colorAccent)
        (upgradeIconScheduled.value as ImageView).tintView(theme.primaryTextColor)
        (titleText.value as sms_TextView).setTextColor(theme.primaryTextColor)
    }

    /**
     * This only ever sets the flag to true; onResume is the only place that clears it.
     */
    override fun onPause() {
        super<ActivityInjector2>.onPause()
        if(MainAct.isRcvDialogShowing() || (PremiumBottomSheet.dialog != null && (PremiumBottomSheet.dialog!!.isShowing))){
            AppOpenAds.isShowingAd = true
        }
    }

    override fun onResume() {
        super<ActivityInjector2>.onResume()
        // The same check as onPause, except that here the flag is reset to false when neither
        // dialog is visible.
        if(MainAct.isRcvDialogShowing() || (PremiumBottomSheet.dialog != null && (PremiumBottomSheet.dialog!!.isShowing))){
            AppOpenAds.isShowingAd = true
        } else {
            AppOpenAds.isShowingAd = false
        }
    }

    override fun render(result: ScheduledState?) {
        // A null state fails this cast and throws, so callers must always pass a state.
        result as ScheduledState

        // The banner is visible exactly when upgraded is false, so an upgraded user never sees it.
        messageAdapterScheduled.setResults(result.scheduledMessages)
        (upgradeScheduled.value as LinearLayout).visibility = if (!result.upgraded) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        var current: ScheduledAct?= null
    }
}
