/*
 * Drives the contacts picker. It exposes the stored contacts, groups, prior chips and picks as
 * streams, turns one combination of them into the rows to show, and records in the state which
 * contact's numbers are being asked about. When bound to the screen, it subscribes to contact taps
 * and to the number dialog. Each choice is turned into addresses on the io scheduler, the merged
 * chips map is written as the activity result, and the screen finishes. The bound screen is held
 * only weakly and is the target of that result.
 */
package calbetec

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.data.filter_sms.ContactFilterSms
import com.dalrira.textmessages.data.filter_sms.ContactGroupFilterSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.ContactGroup
import com.dalrira.textmessages.domain.model_sms.PhoneNumber
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import java.lang.ref.WeakReference

/**
 * The view model of the contacts picker (ContactsAct; built by ViewModelFactory4). It keeps
 * [ContactsState]: the search query and the rows to show (a typed phone number first, then the
 * contacts and contact groups that match it; see [combineContacts]), and the contact whose numbers
 * are being chosen. The picked recipients go back to the caller as the activity result: RESULT_OK with
 * the "chips" extra, a HashMap from address to the contact's lookup key (null for a bare number),
 * the chips the caller passed in included. Opened on its own, the screen goes on to the picked
 * recipients' conversation.
 *
 * [ignoreBlocked]: contacts whose every number belongs to a blocked conversation are left out.
 */
class ContactListViewModel(
    private val ignoreBlocked: Boolean,
    chips: HashMap<*, *>?,
    @JvmField val contactFilter: ContactFilterSms,
    @JvmField val contactGroupFilter: ContactGroupFilterSms,
    private val contactRepository: ContactRepositoryImplSms,
    private val conversationRepository: ConversationRepositorySms,
    @JvmField val phoneNumberUtils: PhoneNumberUtilsSms,
    private val setDefaultPhoneNumber: SetDefaultPhoneNumberSms
) : BaseViewModel<Renderer<in ContactsState>, ContactsState>(ContactsState("", ArrayList<Any>(), null)) {

    /** True until the screen has opened the keyboard once (a recreated screen shares this view model). */
    var initialized = true

    /**
     * Copies the caller's chips into a String-keyed map: keys and values are turned into strings
     * with toString, a null value stays null, and an entry with a null key is skipped.
     */
    private val startChips: HashMap<String, String?> = HashMap<String, String?>().apply {
        chips?.forEach { (address, lookupKey) -> if (address != null) put(address.toString(), lookupKey?.toString()) }
    }

    /** Whether blocked conversations' numbers are left out. */
    val filterFlow: Observable<Boolean> = Observable.just(ignoreBlocked)

    /** The contacts picked on this screen so far. */
    val selectedFlow: BehaviorSubject<List<Contact>> = BehaviorSubject.createDefault(emptyList())

    /** The stored contacts (detached copies), by name. */
    val contactsFlow: Observable<List<Contact>> = Observable.fromCallable {
        // use closes the Realm instance after copying. Names are compared in lower case and a null
        // name counts as empty, so unnamed contacts sort first.
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Contact::class.java).findAll())
                .sortedBy { contact -> contact.name?.lowercase().orEmpty() }
        }
    }.subscribeOn(Schedulers.io())

    /** The stored contact groups (detached copies), by title. */
    val groupsFlow: Observable<List<ContactGroup>> = Observable.fromCallable {
        // Groups without contacts are dropped before sorting by lower-cased title.
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(ContactGroup::class.java).findAll())
                .filter { group -> group.contacts.isNotEmpty() }
                .sortedBy { group -> group.title.lowercase() }
        }
    }.subscribeOn(Schedulers.io())

    /** The recipients the caller had already chosen (address to lookup key). */
    val selectedChips: Observable<Map<String, String?>> = Observable.just(startChips)

    /**
     * A WeakReference does not keep the screen reachable from this view model; select reads it to
     * set the result and skips that step when it is cleared or is not an Activity.
     */
    private var boundView: WeakReference<Any>? = null

    companion object {
        /**
         * The screen's view-model factory: the view model is built from the screen's injected filters,
         * stores and use case, with the chips the caller passed (the "chips" extra) and blocked
         * numbers left in.
         */
        @JvmStatic
        fun factory(activity: ContactsAct): ViewModelProvider.Factory = ViewModelFactory4(
            activity,
            false,
            activity.intent?.getSerializableExtra("chips") as? HashMap<*, *>,
            activity.contactFilter,
            activity.contactGroupFilter,
            activity.contactRepository,
            activity.conversationSource,
            activity.phoneNumberHelper,
            activity.setDefaultPhoneNumber
        )
    }

    override fun bindView(view: Renderer<in ContactsState>) {
        super.bindView(view)
        boundView = WeakReference(view)
        // Only the real screen gets the click and dialog wiring; any other Renderer is just bound
        // for rendering.
        if (view is ContactsAct) {
            // A tapped contact is picked at once (its default number, else its first one), except a
            // contact with several numbers and no default: the screen asks which (numberChoices).
            view.contactsAdapterSms.contactClicks
                .filter { contact ->
                    val ask = contact.numbers.size > 1 && contact.defaultNumber == null
                    // This filter has side effects. For a contact that needs asking, it records
                    // asked, sets selectedContact in the state and drops the tap from this stream.
                    if (ask) asked = contact
                    if (ask) newState { ContactsState(query, composeItems, contact) }
                    !ask
                }
                .observeOn(Schedulers.io())
                .map { contact -> selectRecipients(listOf(contact), setDefaultPhoneNumber) }
                .mergeWith(numberChoices(view).observeOn(Schedulers.io()).map { choice -> select(listOf(choice)) })
                .filter { addresses -> addresses.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(AndroidLifecycleScopeProvider.from(view))
                .subscribe { addresses ->
                    // Opened on its own (not for a result): go on to the picked recipients' conversation.
                    if (view.callingActivity == null) openConversation(view, addresses)
                    // Reached only for a non-empty pick. finish comes after select has set
                    // RESULT_OK with the chips, so the caller receives them.
                    view.finish()
                }
        }
    }

    /** The contact whose numbers the screen's dialog offers (null while none is asked about). */
    private var asked: Contact? = null

    /**
     * The dialog of the asked contact's numbers (ContactsAct's render shows it while selectedContact is set):
     * a tapped number is marked (the first at the start); "Just once" picks the marked number, "Always" also
     * makes it the contact's default (SetDefaultPhoneNumberSms); cancelling the dialog picks nothing.
     */
    private fun numberChoices(view: ContactsAct): Observable<kotlin.Pair<Contact, PhoneNumber>> = Observable.create { emitter ->
        val dialog = view.phoneNumberDialog
        // The dialog's list is set up here, once per bindView; marked is the adapter position of
        // the highlighted number and starts at the first.
        val list = dialog.listView
        var marked = 0
        list.layoutManager = LinearLayoutManager(view)
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // The highlight is reapplied whenever a row is attached, because rows are
                // recycled; a tap moves marked and activates only the tapped row among those on
                // screen.
                child.isActivated = list.getChildAdapterPosition(child) == marked
                child.setOnClickListener {
                    marked = list.getChildAdapterPosition(child)
                    for (i in 0 until list.childCount) list.getChildAt(i).isActivated = list.getChildAt(i) === child
                }
            }

            override fun onChildViewDetachedFromWindow(child: View) {}
        })
        fun answer(action: ResponseAction) {
            // A button press or cancel while no contact is being asked about is ignored.
            val contact = asked ?: return
            val number = contact.numbers.getOrNull(marked)
            // asked and marked are reset and selectedContact is cleared before anything else. The
            // next dialog therefore starts again at the first number, even when this one was
            // cancelled.
            asked = null
            marked = 0
            newState { ContactsState(query, composeItems, null) }
            // Cancel, or a marked position past the end of the contact's numbers, emits nothing.
            if (action == ResponseAction.CANCEL_ACTION || number == null) return
            // Example: with numbers [A, B] and B tapped, marked is 1. Always stores B as the
            // default for the contact's lookup key and then emits (contact, B); Just once only
            // emits.
            if (action == ResponseAction.ALWAYS_ACTION) {
                setDefaultPhoneNumber.execute(SetDefaultPhoneNumberSms.Params(contact.lookupKey, number.id))
            }
            emitter.onNext(contact to number)
        }
        // The negative button is Just once and the positive button is Always. Both are forced
        // visible, and dismissing the dialog counts as cancel.
        dialog.negativeButton.setText(R.string.contacts_number_once)
        dialog.negativeButton.visibility = View.VISIBLE
        dialog.negativeButton.setOnClickListener { answer(ResponseAction.JUST_ONCE_ACTION) }
        dialog.positiveButton.setText(R.string.contacts_number_always)
        dialog.positiveButton.visibility = View.VISIBLE
        dialog.positiveButton.setOnClickListener { answer(ResponseAction.ALWAYS_ACTION) }
        dialog.setOnCancelListener { answer(ResponseAction.CANCEL_ACTION) }
    }

    private fun openConversation(activity: Activity, addresses: List<String>) {
        // A null conversation from the repository starts nothing; the caller still finishes the
        // screen.
        val threadId = conversationRepository.getOrCreateConversation(addresses)?.id ?: return
        activity.startActivity(
            Intent().setComponent(ComponentName(activity, "com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct"))
                .putExtra("threadId", threadId)
        )
    }

    fun onSearchQueryChanged(query: CharSequence) {
        // Only the query text changes here; the rows and the asked contact are kept as they are.
        newState { ContactsState(query.toString(), composeItems, selectedContact) }
    }

    /**
     * The rows for one combination of the inputs, as the first commit's ContactSearchFunction builds them: a typed
     * phone number first, then the contacts and the groups that match the query, each without what is already
     * picked (the caller's chips and this screen's picks). The contacts without a number, and with [ignoreBlocked]
     * those whose every number belongs to a blocked conversation, are left out before.
     */
    fun combineContacts(
        query: CharSequence,
        ignoreBlocked: Boolean,
        selected: List<Contact>,
        contacts: List<Contact>,
        groups: List<ContactGroup>,
        chips: Map<String, String?>
    ): kotlin.Pair<String, List<Any>> {
        // A contact counts as blocked only when it has numbers and every one of them has a thread
        // whose conversation is blocked. One number without a thread, or in an unblocked
        // conversation, keeps the contact.
        fun isBlocked(contact: Contact) = contact.numbers.isNotEmpty() && contact.numbers.all { number ->
            conversationRepository.getThreadIdSms(number.address)
                ?.let { conversationRepository.getConversationSms(it)?.blocked } == true
        }

        // Already picked recipients come first from the caller's chips, each with a placeholder
        // contact holding only its lookup key (none for a bare number). This screen's picks
        // follow, by their first number, or by an empty address when they have none.
        val picked = chips.map { (address, lookupKey) ->
            Recipient(address = address, contact = lookupKey?.let { Contact(lookupKey = it) })
        } + selected.map { contact -> Recipient(address = contact.numbers.firstOrNull()?.address.orEmpty(), contact = contact) }
        // Contacts without numbers are always dropped; blocked ones are dropped only when
        // ignoreBlocked is true.
        val shown = contacts.filter { contact -> contact.numbers.isNotEmpty() && (!ignoreBlocked || !isBlocked(contact)) }
        @Suppress("UNCHECKED_CAST")
        val items = ContactSearchFunction(this).apply(query, emptyList<Any>(), shown, groups, emptyList<Contact>(), picked) as List<Any>
        return kotlin.Pair(query.toString(), items)
    }

    fun onStateReduced(result: kotlin.Pair<String, List<Any>>) {
        // Replaces the query and rows with the pair's values, keeping the asked contact.
        newState { ContactsState(result.first, result.second, selectedContact) }
    }

    /**
     * Picks [contacts] (each with its default number, else its first) and hands the chips to the
     * screen's caller as the result. Returns the picked addresses (empty when none had a number).
     * A contact whose single number is not yet its default gets it as the default.
     */
    fun selectRecipients(contacts: List<Contact>, setDefault: SetDefaultPhoneNumberSms): List<String> {
        return select(contacts.mapNotNull { contact ->
            val number = contact.defaultNumber ?: contact.numbers.firstOrNull() ?: return@mapNotNull null
            // Only a contact with a non-empty lookup key and exactly one number, not yet its
            // default, gets that number stored as its default; contacts with several numbers go
            // through the dialog instead.
            if (contact.lookupKey.isNotEmpty() && contact.numbers.size == 1 && !number.isDefault) {
                setDefault.execute(SetDefaultPhoneNumberSms.Params(contact.lookupKey, number.id))
            }
            contact to number
        })
    }

    /** Picks these numbers of these contacts (see [selectRecipients]). */
    private fun select(numbers: List<kotlin.Pair<Contact, PhoneNumber>>): List<String> {
        val contacts = numbers.map { it.first }
        // An empty lookup key becomes null, the same value a bare number has in the chips.
        val picked = numbers.map { (contact, number) -> number.address to contact.lookupKey.takeIf { it.isNotEmpty() } }
        if (picked.isEmpty()) return emptyList()
        // The result starts from the caller's chips on every call, so each result holds them plus
        // these picks, and an address picked again overwrites its lookup key. Example: chips {111:
        // null} and a contact with key k picking 222 give {111: null, 222: k}.
        val result = HashMap(startChips)
        picked.forEach { (address, lookupKey) -> result[address] = lookupKey }
        // The contacts are appended to the picks already held in selectedFlow.
        selectedFlow.onNext(selectedFlow.value.orEmpty() + contacts)
        (boundView?.get() as? Activity)?.setResult(Activity.RESULT_OK, Intent().putExtra("chips", result))
        // Returns only the addresses, in pick order.
        return picked.map { it.first }
    }
}
