/*
 * Small view helpers: one switches a view between VISIBLE and GONE, the other attaches an observer
 * that scrolls a RecyclerView when its adapter inserts items.
 */
package calbetec

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * View helpers of the quick-reply popup (ReplyAct).
 */

/** Shows the view, or hides it (GONE) so it takes no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Keeps [recyclerView] at its newest item while items arrive: the list (given a vertical layout
 * manager stacked from the end when it has none) scrolls to an item inserted at the end, or at the
 * start when the list was already showing its start.
 */
fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply { stackFromEnd = true }
    }
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // An insert at the top while the first visible position is 0, or -1 when nothing is
            // shown, keeps the top in view; for example, two items inserted at 0 with row 0
            // showing scroll to 0.
            if (positionStart == 0 && manager.findFirstVisibleItemPosition() <= 0) {
                recyclerView.scrollToPosition(0)
            } else if (positionStart + itemCount >= this@autoScrollToStart.itemCount) {
                recyclerView.scrollToPosition(this@autoScrollToStart.itemCount - 1)
            }
        }
    })
}
