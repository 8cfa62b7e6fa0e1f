/*
 * Binds the picker's mixed row list to one row layout. setDataset stores the rows.
 * onBindViewHolder unwraps each wrapper to a Contact or ContactGroup and fills the name, number
 * and initial. Taps go out only through contactClicks. The rows, the empty view and the click
 * subject are state that lasts across binds, so each bind has to reset whatever it shows.
 */
package calbetec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.ContactGroup
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.smsapp.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The list of the contacts picker (ContactsAct): one row per contact (name and its default or first
 * number, or the number alone for a typed number that is no contact) or contact group (title and
 * member count), given as the rows ContactListViewModel.combineContacts builds. A tap on a contact row emits it on [contactClicks]; a group emits its members one by
 * one. The injector builds it with the app colours (the initial's circle takes the contact's
 * colour) and the conversation store (the number's own conversation title, when it has one).
 */
class ContactsAdapter(
    private val colors: AppColorScheme,
    private val conversationRepo: ConversationRepositorySms
) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initial: TextView = view.findViewById(R.id.initial)
        val name: TextView = view.findViewById(R.id.name)
        val number: TextView = view.findViewById(R.id.number)
    }

    /**
     * A PublishSubject replays nothing, so a subscriber gets only the taps made after it
     * subscribes.
     */
    val contactClicks: Subject<Contact> = PublishSubject.create()

    /**
     * Typed as Any because a row can be a wrapper, a plain Contact or a ContactGroup; setDataset
     * keeps nulls out of it.
     */
    private var items: List<Any> = emptyList()
    private var emptyView: View? = null

    /** Replaces the rows; the empty-state view (if set) shows while there are none. */
    fun setDataset(dataset: List<*>) {
        // Nulls are dropped so the item count matches what can be bound; for example, [a, null, b]
        // gives two rows.
        items = dataset.filterNotNull()
        notifyDataSetChanged()
        // Runs after the list is replaced, so the empty view reflects the new rows; with no empty
        // view set, it does nothing.
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setEmptyStateView(view: View?) {
        emptyView = view
        // Applies the current state at once, so setting the view before or after the first dataset
        // gives the same result.
        view?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size

    /** The contacts list of contacts_activity has no layout manager of its own: a vertical list. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Only fills in a missing manager, so one set in the layout or in code is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contacts_list_item, parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // A row of ContactSearchFunction's (PersonItem, ContactResult, ContactGroupSource) shows its contact or group
        val row = items[position]
        // Wrappers are unwrapped first; a row that is neither a Contact nor a ContactGroup
        // afterwards binds nothing.
        when (val item = when (row) {
            is PersonItem -> row.value
            is ContactResult -> row.value
            is ContactGroupSource -> row.value
            else -> row
        }) {
            is Contact -> {
                // Takes the default number, or else the first one; a contact with no numbers gets
                // an empty address.
                val number = item.defaultNumber ?: item.numbers.firstOrNull()
                val address = number?.address.orEmpty()
                // The title falls back in order: the contact's non-blank name, then the non-blank
                // name of the conversation that the address has, then the address itself. For
                // example, a typed number with no name and no thread shows the number as its
                // title.
                val title = item.name?.takeIf { it.isNotBlank() }
                    ?: conversationRepo.getThreadIdSms(address)?.let { conversationRepo.getConversationSms(it)?.name }
                        ?.takeIf { it.isNotBlank() }
                    ?: address
                holder.name.text = title
                // When the title is the address, the second line would repeat it, so it is blanked
                // and hidden; visibility is set on every bind because holders are recycled.
                holder.number.text = if (title == address) "" else address
                holder.number.visibility = if (title == address) View.GONE else View.VISIBLE
                // Takes the first letter or digit and uppercases it: "+1 555" gives "1", and a
                // title with neither gives "#".
                holder.initial.text = title.firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "#"
                // mutate() gives this row's background its own drawable state, so tinting it does
                // not tint other rows that share the drawable; the colour is chosen from the
                // address.
                holder.initial.background?.mutate()?.setTint(colors.autoColor(address))
                // The listener is replaced on every bind, so a recycled row emits the contact it
                // shows now.
                holder.itemView.setOnClickListener { contactClicks.onNext(item) }
            }
            is ContactGroup -> {
                holder.name.text = item.title
                // The member count picks the plural form and is also the format argument; for
                // example, 3 members uses the plural form for 3 with the number 3.
                holder.number.text = holder.itemView.resources.getQuantityString(
                    R.plurals.contacts_group_members, item.contacts.size, item.contacts.size)
                holder.number.visibility = View.VISIBLE
                // Groups take their title's first character as it is, not its first letter; an
                // empty title gives "#".
                holder.initial.text = item.title.firstOrNull()?.uppercase() ?: "#"
                // A group tap emits every member in order as separate contacts; an empty group
                // emits nothing.
                holder.itemView.setOnClickListener { item.contacts.forEach(contactClicks::onNext) }
            }
        }
    }
}
