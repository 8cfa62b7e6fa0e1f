/*
 * Keeps the selected night-mode value rather than a position, so a cell is marked whenever its
 * theme's value matches, whichever group is shown. Selection runs from the cell tap through
 * MultiActionClickListener and onSelect to the callback. onSelect updates selected and rebinds
 * every cell before calling out.
 */
package calbetec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrira.textmessages.smsapp.R

/**
 * The grid of the theme screen (ThemeAct, ThemeGroupClickListener): one cell per theme of the shown
 * group, the current night-mode value marked. A tap goes through MultiActionClickListener kind 1,
 * which lets the premium themes through only for premium users (the others open PurchaseActivity)
 * and then calls [onSelect], which hands the theme to the callback (NightModeSelector: the
 * night-mode preference; a Java Function1, hence the untyped parameter).
 */
class ThemeAdapter(
    private val themes: List<SelectionEvent>,
    private var selected: Int,
    private val onSelected: Function1<*, *>
) : RecyclerView.Adapter<ThemeViewHolder>() {

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder =
        ThemeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.theme_list_item, parent, false))

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        holder.preview.setImageResource(theme.drawable)
        holder.name.text = theme.name
        // The check mark and the activated state come from the same comparison, so they always
        // agree.
        holder.check.visibility = if (theme.value == selected) View.VISIBLE else View.GONE
        holder.itemView.isActivated = theme.value == selected
        // A new listener per bind holds this position's theme, so recycled holders never act on an
        // old one.
        holder.itemView.setOnClickListener(MultiActionClickListener(theme, holder, this, 1))
    }

    /** Marks [theme] as the current one and hands it to the selection callback. */
    fun onSelect(theme: SelectionEvent) {
        // Set before notifyDataSetChanged so that the rebind marks the new theme.
        selected = theme.value
        notifyDataSetChanged()
        // The callback must accept one SelectionEvent; the cast itself is unchecked.
        @Suppress("UNCHECKED_CAST")
        (onSelected as (SelectionEvent) -> Any?).invoke(theme)
    }
}
