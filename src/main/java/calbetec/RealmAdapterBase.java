/*
 * Gives RecyclerView adapters one shared way to show Realm results. Subclasses set adapterData,
 * and the row count follows it. addListener hooks a single change listener that calls
 * notifyDataSetChanged. Pass the same results to addListener and removeListener so the listener
 * really comes off; the one shared redraw instance is what lets removal find it.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * The base of the app's lists over live store results (SelectableRealmAdapter: the media pager, the scheduled and
 * blocked lists), written from its callers: the shown results ({@code adapterData}), whether the list follows their
 * changes by itself ({@code hasAutoUpdates}, on), {@code isDataValid()}, and {@code addListener}/{@code removeListener}
 * that attach the list to the results' changes (a change redraws the list). The row count is the results' size.
 */
public abstract class RealmAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The results shown; null until set. */
    public RealmResults adapterData;

    /** Whether the list redraws itself when its results change. */
    public boolean hasAutoUpdates = true;

    /**
     * Kept as one instance in a field, so removeChangeListener gets the very object that
     * addChangeListener was given; a fresh lambda on each call would never match and would stay
     * attached.
     */
    private final RealmChangeListener<RealmResults> redraw = results -> notifyDataSetChanged();

    /** True when there are results to show and they are still usable. */
    public final boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    /** Redraws the list whenever [results] change. */
    @SuppressWarnings("unchecked")
    public final void addListener(RealmResults results) {
        if (results != null) {
            results.addChangeListener(redraw);
        }
    }

    /** Stops following [results]. */
    @SuppressWarnings("unchecked")
    public final void removeListener(RealmResults results) {
        if (results != null) {
            results.removeChangeListener(redraw);
        }
    }

    @Override
    public int getItemCount() {
        // Unset or invalid results, for example after their Realm is closed, count as zero rows
        // instead of calling size() on them.
        return isDataValid() ? adapterData.size() : 0;
    }
}
