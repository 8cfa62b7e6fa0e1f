package calbetec

import androidx.recyclerview.widget.DiffUtil

/**
 * The diff of two datasets of SelectableListAdapter (missing from the first commit; written from that
 * caller, `DatasetDiffCallback(old, new)` dispatched to the adapter). Items are the same when equal;
 * Realm objects and other items with an `id` are the same when their ids are, so an edited row is
 * redrawn in place instead of being removed and inserted.
 */
class DatasetDiffCallback(private val old: List<Any>, private val new: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val a = old[oldItemPosition]
        val b = new[newItemPosition]
        if (a == b) return true
        val idA = idOf(a) ?: return false
        return a.javaClass == b.javaClass && idA == idOf(b)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]

    private fun idOf(item: Any): Any? =
        runCatching { item.javaClass.getMethod("getId").invoke(item) }.getOrNull()
}
