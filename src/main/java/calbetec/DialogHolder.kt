/*
 * Builds a list-choice dialog around a single inflated menu_dialog layout that is reused every
 * time the dialog is shown. MenuAdapter fills the RecyclerView from array resources or a prepared
 * list, checks the option whose value matches setSelectedItem, and emits a tapped option's value
 * on menuItemClicks. The holder subscribes to that stream in init to dismiss whichever dialog is
 * open. show() wraps the same view in a new AlertDialog each time. title is read only inside show,
 * so it must be set before showing; data and selection can change at any time because the adapter
 * rebinds.
 */
package calbetec

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A menu dialog: a title over a list of choices, one of them marked as selected (the settings screen's night mode,
 * text size, delayed sending and MMS size; the scheduled screen's options; the notification buttons). Written from its
 * callers (SettingsController2, SettingsClickListener2, ScheduledAct, ActionDispatcher, NotificationViewProvider):
 * `adapter` holds the choices and sends the value of a tapped one on `menuItemClicks`, `show(activity)` opens it,
 * `binding` is its layout (menu_dialog). A tap closes the dialog.
 */
class DialogHolder(context: Context) {

    /** The dialog's title; none when null or empty. */
    var title: String? = null

    @JvmField
    val binding = Binding(LayoutInflater.from(context).inflate(R.layout.menu_dialog, null, false))

    val adapter = MenuAdapter(context)

    /**
     * Non-null only between show and dismissal; it is the dialog that a tap closes.
     */
    private var dialog: AlertDialog? = null

    init {
        // The list is wired to the adapter once, so adapter data set later appears in every dialog
        // shown.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Any tap dismisses the open dialog; with none open, the safe call does nothing.
        adapter.menuItemClicks.subscribe { dialog?.dismiss() }
    }

    /**
     * The shared root is first detached from the previous dialog's content, since a View can have
     * only one parent and adding it again would throw.
     */
    fun show(activity: Activity) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        binding.title.text = title
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setOnDismissListener { dialog = null }
            .show()
    }

    class Binding(val root: View) {
        val title: sms_TextView = root.findViewById(R.id.title)
        @JvmField
        val recyclerView: RecyclerView = root.findViewById(R.id.list)
    }

    /** The choices of the dialog. */
    class MenuAdapter(private val context: Context) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        /** The value of every tapped choice. */
        val menuItemClicks: Subject<Int> = PublishSubject.create()

        private var options: List<MenuOption> = emptyList()
        /**
         * -1 leaves every choice unchecked, unless a choice's value is itself -1.
         */
        private var selectedValue = -1

        /** Labels from [titles]; values from the int array [values], or the labels' positions when [values] is -1. */
        fun setData(@ArrayRes titles: Int, @ArrayRes values: Int) {
            val resources = context.resources
            val labels = resources.getStringArray(titles)
            val ids = if (values == -1) null else resources.getIntArray(values)
            // A missing int entry falls back to the position. For example, titles A, B, C with
            // values 0, 2 give A=0, B=2, C=2, and both B and C are then checked together when 2 is
            // selected.
            setDataset(labels.mapIndexed { index, label -> MenuOption(label, ids?.getOrNull(index) ?: index) })
        }

        fun setDataset(options: List<MenuOption>) {
            this.options = options
            // Every row is rebound with no diff, which is enough for short menus.
            notifyDataSetChanged()
        }

        /** Marks the choice whose value is [value]. */
        fun setSelectedItem(value: Int) {
            selectedValue = value
            // Rebinding all rows moves the check mark from the old choice to the new one.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_list_item, parent, false)
            return Holder(view).also { holder ->
                view.setOnClickListener {
                    // A row without a valid adapter position, such as during a data change, gives
                    // null here, and the tap is ignored.
                    val option = options.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                    menuItemClicks.onNext(option.value)
                }
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = options[position]
            holder.title.text = option.title
            // INVISIBLE keeps the check's space, so labels line up whether or not their row is
            // checked.
            holder.check.visibility = if (option.value == selectedValue) View.VISIBLE else View.INVISIBLE
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: sms_TextView = view.findViewById(R.id.title)
            val check: ImageView = view.findViewById(R.id.check)
        }
    }
}
