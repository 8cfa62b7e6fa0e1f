/*
 * Lets the user search contacts and pick one, finishing once the pick is accepted. Text typed in
 * the search box is debounced and fed to a ContactListViewModel, which combines query, filter,
 * selection, contacts, groups and chips into a ContactsState that comes back through render.
 * render fills the contact list or an empty-state message, and opens or dismisses a phone-number
 * dialog according to the selected contact. Chosen contacts go to viewModel.selectRecipients on an
 * IO thread, and the activity finishes when that returns a non-empty result. Resume and pause also
 * set the shared app-open-ad flag.
 */
package com.dalrira.textmessages.smsapp.function.Contacts_Funation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.textChanges
import com.dalrira.textmessages.data.filter_sms.ContactFilterSms
import com.dalrira.textmessages.data.filter_sms.ContactGroupFilterSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.domain.extensions_sms.mapNotNull
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import calbetec.ActivityInjector2
import calbetec.AnalyticsLogger
import calbetec.ContactListViewModel
import calbetec.PlaceholderTwo
import calbetec.ContactsState
import calbetec.ContactsAdapter
import calbetec.CustomDialog
import calbetec.PremiumBottomSheet
import calbetec.Renderer2
import calbetec.SelectableListAdapter
import calbetec.ViewUtils2

class ContactsAct : ActivityInjector2(2), Renderer2<Any> {

    @Inject
    lateinit var contactsAdapterSms: ContactsAdapter

    @Inject
    lateinit var phoneNumberAdapterSms: SelectableListAdapter

    @Inject
    lateinit var contactSearchHelper: PlaceholderTwo

    @Inject
    lateinit var contactGroupFilter: ContactGroupFilterSms

    @Inject
    lateinit var contactFilter: ContactFilterSms

    @Inject
    lateinit var contactRepository: ContactRepositoryImplSms

    @Inject
    lateinit var setDefaultPhoneNumber: SetDefaultPhoneNumberSms

    private val toolbarView: View by lazy { findViewById(R.id.toolbar_view) }
    private val headerView: View by lazy { findViewById(R.id.header_view) }
    val searchSms: sms_EditText by lazy { findViewById(R.id.searchInput) }
    private val cancelSms: ImageView by lazy { findViewById(R.id.cancelSearchIcon) }
    private val backButton: ImageView by lazy { findViewById(R.id.backButton) }
    private val contactsSms: RecyclerView by lazy { findViewById(R.id.contactsList) }
    private val emptySms: sms_TextView by lazy { findViewById(R.id.emptyStateView) }


    /**
     * textChanges emits the current text on subscription. This stream is subscribed twice below,
     * each time with its own debounce.
     */
    private val searchQueryStream: Observable<CharSequence> by lazy { searchSms.textChanges() }

    private val contactClicks: Observable<Contact> by lazy { contactsAdapterSms.contactClicks }

    /**
     * Emits a single Unit on subscription, so the selection pipeline reads the state only once, at
     * setup.
     */
    private val loadEvents: Observable<Unit> by lazy { Observable.just(Unit) }

    private val clearEvents: Subject<Contact> by lazy { PublishSubject.create<Contact>() }

    private val phoneNumberSelections: Subject<Contact> by lazy { PublishSubject.create<Contact>() }

    private val resultsView: RecyclerView by lazy { findViewById(R.id.resultsView) }

    /**
     * Receives each contact clicked in the adapter.
     */
    private val contactSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Built on first use with the phone-number adapter attached, so every later show reuses the
     * same dialog and adapter.
     */
    val phoneNumberDialog by lazy { CustomDialog(this@ContactsAct).apply { listView.adapter = phoneNumberAdapterSms } }

    private val viewModel: ContactListViewModel by viewModels { ContactListViewModel.factory(this) }

    /**
     * When true, onResume forces the ad flag on and skips the premium-dialog check.
     */
    var skipAppOpenAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contacts_activity)
        Log.e("Message", "contact_act_oncreate")
        AnalyticsLogger.logEvent(com.dalrira.textmessages.smsapp.Ui.MyApplication.firebaseAnalytics, "contact_act_oncreate")

        viewModel.bindView(this)

        // The flag lives in the ViewModel, which outlives recreation, so the keyboard opens on the
        // first creation only; the 200 ms delay lets the field attach before focus is requested.
        if (viewModel.initialized) {
            searchSms.postDelayed({ ViewUtils2.showKeyboard(searchSms) }, 200)
            viewModel.initialized = false
        }

        // A 300 ms pause in typing triggers one query: keys at 0, 100 and 200 ms produce a single
        // emission at 500 ms. debounce delivers on a background scheduler, hence the switch to the
        // main thread.
        searchQueryStream.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(viewModel::onSearchQueryChanged)

        contactClicks.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe { contact -> contactSubject.onNext(contact) }


        // Emits nothing until each of the six sources has produced a value; after that, any change
        // recomputes the state through combineContacts and hands it to onStateReduced.
        Observables.combineLatest(
                searchQueryStream.debounce(300, TimeUnit.MILLISECONDS),
                viewModel.filterFlow,
                viewModel.selectedFlow,
                viewModel.contactsFlow,
                viewModel.groupsFlow,
                viewModel.selectedChips, viewModel::combineContacts)
                .subscribeOn(AndroidSchedulers.mainThread())
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe(viewModel::onStateReduced)

        // The filter always passes. withLatestFrom drops the Unit if the state has not emitted
        // yet, and mapNotNull drops it when no contact is selected. Clear and phone-number events
        // are merged in, and each is wrapped as a one-element list for selectRecipients on the IO
        // thread.
        loadEvents
                .filter { it == Unit }
                .withLatestFrom(viewModel.state) { _, state -> state }
                .mapNotNull { state -> state.selectedContact }
                .mergeWith(clearEvents)
                .map { contact -> listOf(contact) }
                .mergeWith(phoneNumberSelections.map { contact -> listOf(contact) })
                .observeOn(Schedulers.io())
                .map { contacts -> viewModel.selectRecipients(contacts, setDefaultPhoneNumber) }
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe { finish() }


        // Routes through the dispatcher so the registered callback handles it and finishes.
        backButton.setOnClickListener {

            super.onBackPressedDispatcher.onBackPressed()
        }

        contactsSms.adapter = contactsAdapterSms

        onBackPressedDispatcher.addCallback(onBackPressedCallback)


    }

    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Leaves the ad flag unchanged unless the premium dialog is showing.
     */
    override fun onPause() {
        super.onPause()

        val premiumDialog = PremiumBottomSheet.dialog
        if (premiumDialog != null && premiumDialog.isShowing) {
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = true
        }
    }

    /**
     * Checks run in order: the skip flag first, then a visible premium dialog, and either forces
     * the flag on; only otherwise is it cleared.
     */
    override fun onResume() {
        super.onResume()

        if (skipAppOpenAd) {
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = true
            return
        }

        val premiumDialog = PremiumBottomSheet.dialog
        if (premiumDialog != null && premiumDialog.isShowing) {
            com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = true
            return
        }

        com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds.isShowingAd = false
    }



    override fun render(state: Any) {

        // Any state that is not a ContactsState throws ClassCastException here.
        val newState = state as ContactsState

        // Shows the clear icon only from two characters on: "a" hides it, "ab" shows it.
        cancelSms.run { visibility = if (newState.query.length > 1) VISIBLE else GONE }

        val items = newState.composeItems

        contactsAdapterSms.setDataset(items)
        contactsAdapterSms.setEmptyStateView(emptySms)

        // An empty result hides the list and shows the search-empty message instead.
        if (items.isEmpty()) {

            emptySms.run { visibility = VISIBLE }
            contactsSms.run { visibility = GONE }

            emptySms.text = getString(R.string.inbox_search_empty_text)

        } else {

            emptySms.run { visibility = GONE }
            contactsSms.run { visibility = VISIBLE }

        }

        val selectedContact = newState.selectedContact

        // Opening only while the dialog is hidden keeps repeated renders with the same selection
        // from reshowing it; clearing the selection closes it and brings the keyboard back after
        // 200 ms.
        if (selectedContact != null && !this@ContactsAct.phoneNumberDialog.isShowing()) {
            phoneNumberAdapterSms.dataset = selectedContact.numbers
            // The empty-state view is shared with the contact list adapter.
            phoneNumberAdapterSms.emptyStateView = emptySms

            // Dialog title shows the contact name, hidden when there is none
            val name = selectedContact.name
            phoneNumberDialog.titleView.run {
                text = name
                visibility = if (name.isNullOrBlank()) GONE else VISIBLE
            }
            phoneNumberDialog.show()

            ViewUtils2.showKeyboard(searchSms)
        } else if (selectedContact == null && phoneNumberDialog.isShowing()) {
            phoneNumberDialog.dismiss()
            searchSms.postDelayed({ ViewUtils2.showKeyboard(searchSms) }, 200)
        }

    }

    companion object {
        const val EMPTY_CODE = 0
    }
}
