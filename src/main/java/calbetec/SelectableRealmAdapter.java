/*
 * Binds RealmResults to a RecyclerView and keeps a selection of item ids beside them. setResults
 * and the attach and detach hooks move a listener built from selectionCallback between result
 * sets, and setResults also runs that callback at once. Within this class, only toggleSelection
 * changes selectedIds, and each change is pushed to selectionSubject.
 */
package calbetec;

import io.realm.RealmResults;
import io.realm.RealmModel;
import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.BehaviorSubject;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over RealmResults results that also tracks a set of selected ids and publishes each
 * change through selectionSubject.
 */
public abstract class SelectableRealmAdapter extends RealmAdapterBase {
    public View emptyStateView;
    /**
     * Every method here reads this as a List of ids; toggleSelection assigns it the list that
     * CollectionUtils returns.
     */
    public Object selectedIds = ConstantsHolder2.EMPTY_LIST;
    public final ActionBinder selectionCallback = new ActionBinder(this, 11);
    /**
     * Holds no value until the first toggle, then replays the latest selection to each new
     * subscriber.
     */
    public final BehaviorSubject<List<Long>> selectionSubject;

    public SelectableRealmAdapter() {
        BehaviorSubject<List<Long>> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.selectionSubject = create;
    }

    public final void addChangeListeners(RealmResults results) {
        ActionBinder callback = this.selectionCallback;
        if (results != null) {
            RealmChangeListener forwarder = callback::invoke;
            // RealmContext realm = results.realm; (addChangeListener checks the results)
            // Adding a listener requires an open realm and a thread that can deliver
            // notifications. Otherwise the check fails with the given message.
            // realm.checkIfValid();
            // ((LooperCapabilities) realm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
            // OsResults osResults = results.osResults;
            results.addChangeListener(forwarder);
        }
    }

    public final void removeChangeListeners(RealmResults results) {
        ActionBinder callback = this.selectionCallback;
        if (results != null) {
            RealmChangeListener forwarder = callback::invoke;
            // results.checkRemoveListener(forwarder); (a fresh listener: the results drop all of theirs)
            // OsResults osResults = results.osResults;
            results.removeAllChangeListeners();
        }
    }

    /**
     * Returns null for a negative index (after logging a warning), for an index past the end, or
     * for invalid data; for example, size 3 and i = 3 gives null.
     */
    public final RealmModel getItem(int i) {
        if (i < 0) {
            Log.w("SelectableRealmAdapter", "Only indexes >= 0 are allowed. Input was: " + i);
            return null;
        }
        if (i < 0) {
            throw new IllegalArgumentException("Only indexes >= 0 are allowed. Input was: " + i);
        }
        if (adapterData != null && i >= adapterData.size() || !isDataValid()) {
            return null;
        }
        return (RealmModel) adapterData.get(i);
    }

    public final void setResults(RealmResults results) {
        if (adapterData == results) {
            return;
        }
        // Must run before adapterData is reassigned, because it needs the old results to detach
        // from.
        removeChangeListeners(adapterData);
        addChangeListeners(results);
        if (results != null) {
            // Runs the callback once with the new results instead of waiting for their first
            // change notification.
            this.selectionCallback.invoke(results);
        }
        // With auto updates on, the base listener moves as well; the old one is detached only
        // while the old data is still valid.
        if (hasAutoUpdates) {
            if (isDataValid()) {
                removeListener(adapterData);
            }
            if (results != null) {
                addListener(results);
            }
        }
        adapterData = results;
        SelectableRealmAdapter adapter = this;
        adapter.notifyDataSetChanged();
    }

    public final boolean isSelected(long id) {
        return ((List) this.selectedIds).contains(id);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        addChangeListeners(adapterData);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        removeChangeListeners(adapterData);
    }

    /**
     * Acts only when the view changes; a null view just clears the reference and leaves the old
     * view's visibility unchanged.
     */
    public final void setEmptyStateView(View view) {
        if (this.emptyStateView != view) {
            this.emptyStateView = view;
            if (view != null) {
                RealmResults results = adapterData;
                // The empty state is shown only once loaded results turn out empty.
                boolean isEmpty = results != null && results.isLoaded() && results.isEmpty();
                ViewUtils2.setVisible(view, isEmpty);
            }
        }
    }

    public final boolean toggleSelection(long id, boolean allowStart) {
        // Without allowStart, an empty selection stays empty and the method returns false; for
        // example, toggling 5 on [] changes nothing.
        if (!allowStart && ((List) this.selectedIds).isEmpty()) {
            return false;
        }
        boolean contains = ((List) this.selectedIds).contains(id);
        List updated;
        // An id that is present is removed and any other is added: from [3, 5], toggling 3 gives
        // [5].
        if (contains) {
            updated = CollectionUtils.minus((Iterable) this.selectedIds, id);
        } else {
            if (contains) {
                throw new NoWhenBranchMatchedException();
            }
            updated = CollectionUtils.plus((Collection) this.selectedIds, id);
        }
        this.selectedIds = updated;
        // Every successful toggle publishes the new list, even when it is empty.
        this.selectionSubject.onNext(updated);
        return true;
    }
}
