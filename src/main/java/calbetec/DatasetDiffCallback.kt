/*
 * Tells DiffUtil how an old item list maps onto its replacement. Equality decides both identity
 * and contents, so only inserts, removals and moves come out of the diff.
 */
package calbetec

import androidx.recyclerview.widget.DiffUtil

/**
 * The diff of SelectableListAdapter's two datasets (the old list and its replacement): an item is
 * the same item when it is the same object or an equal one, and then also has the same contents.
 */
class DatasetDiffCallback(private val oldItems: List<Any>, private val newItems: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // The reference check skips equals for the same object. Because both checks rest on
        // equals, an edited item that is no longer equal shows up as one removal plus one
        // insertion, not as a change.
        return old === new || old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
