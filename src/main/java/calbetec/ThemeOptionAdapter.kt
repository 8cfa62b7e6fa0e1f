/*
 * Shows a fixed list of options as padded text rows. onCreateViewHolder builds each row and hands
 * its tap to a MultiActionClickListener that holds this adapter, the holder and the parent, so
 * taps are handled there and not here. onBindViewHolder only sets the option's name. The list is
 * never changed, so a position stays valid for getItem.
 */
package calbetec

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A list of [ThemeOption]s, one text row each. A tap goes through MultiActionClickListener kind 0,
 * which stores the option's id as the screens' look ("uiSmsTheme") and emits it on
 * [selectionSubject].
 */
class ThemeOptionAdapter(private val options: List<ThemeOption>) : RecyclerView.Adapter<ItemViewHolder>() {

    /** The ids of the options picked, in order. */
    val selectionSubject: Subject<Int> = PublishSubject.create()

    fun getItem(position: Int): ThemeOption = options[position]

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The 16dp padding is converted by screen density: at density 2.5 it is 40 px on every
            // side.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val holder = ItemViewHolder(row)
        row.setOnClickListener(MultiActionClickListener(this, holder, parent, 0))
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        (holder.itemView as TextView).text = options[position].name
    }
}
