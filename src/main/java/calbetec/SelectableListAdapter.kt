/*
 * A base RecyclerView adapter that holds a list of items plus the ids of the selected items.
 * Replacing dataset diffs the old list against the new one, dispatches the changes, calls
 * onDatasetChanged and updates the empty-state view. Selection changes are pushed through a
 * BehaviorSubject, so late subscribers still get the latest selection.
 */
package calbetec

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class SelectableListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemSelection: MutableList<Long> = mutableListOf()

    val selectionObservable: Subject<List<Long>> = BehaviorSubject.create()

    var emptyStateView: View? = null
        set(value) {
            field = value
            value?.visibility = if (dataset.isEmpty()) View.VISIBLE else View.GONE
        }

    var dataset: List<Any> = ArrayList()
        set(value) {
            // This is a reference check: assigning the same list instance skips diffing, so a list
            // changed in place and reassigned shows no update.
            if (field !== value) {
                val diffResult = DiffUtil.calculateDiff(DatasetDiffCallback(field, value))
                field = value
                diffResult.dispatchUpdatesTo(this)
                onDatasetChanged()
                emptyStateView?.let {
                    ViewUtils2.setVisible(it, value.isEmpty())
                }
            }
        }

    open fun onDatasetChanged() {
        // leave to inheritors
    }

    override fun getItemCount() = dataset.size

    fun getItem(position: Int) = dataset[position]

    fun isSelected(id: Long) = itemSelection.contains(id)

    fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        // With force false, a toggle happens only while something is already selected, so an empty
        // selection returns false and stays unchanged.
        if (force || itemSelection.isNotEmpty()) {
            if (itemSelection.contains(id)) {
                itemSelection.remove(id)
            } else {
                itemSelection.add(id)
            }
            selectionObservable.onNext(itemSelection)
            return true
        }
        return false
    }

    fun clearSelection() {
        itemSelection.clear()
        selectionObservable.onNext(itemSelection)
        notifyDataSetChanged()
    }

}
