/*
 * List adapter for the overflow menu's non-action items that hides the currently expanded item.
 * findExpandedIndex caches that item's position, and getCount and getItem use it to skip one slot;
 * notifyDataSetChanged recomputes the cache before notifying, so the index stays in step with the
 * menu. getView inflates or reuses a MenuItemView row and binds the item at the shifted position.
 */
package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrira.textmessages.smsapp.R;

import java.util.ArrayList;

public final class OverflowMenuAdapter extends BaseAdapter {

    public final OverflowPresenter presenter;
    /**
     * Position of the expanded item among non-action items, or -1 when there is none or it is not
     * in the list.
     */
    public int expandedIndex = -1;

    public OverflowMenuAdapter(OverflowPresenter presenter) {
        this.presenter = presenter;
        this.findExpandedIndex();
    }

    public final void findExpandedIndex() {
        OverflowPresenter presenter = this.presenter;
        ItemData expandedItem = presenter.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList items = presenter.menu.getNonActionItems();
            int count = items.size();

            for (int index = 0; index < count; ++index) {
                // Matches by identity, stopping at the first hit.
                if (items.get(index) == expandedItem) {
                    this.expandedIndex = index;
                    return;
                }
            }
        }

        this.expandedIndex = -1;
    }

    // The expanded item is skipped, so positions at or after it shift by one.
    @Override
    public final ItemData getItem(int position) {
        OverflowPresenter presenter = this.presenter;
        ArrayList items = presenter.menu.getNonActionItems();
        presenter.getClass();
        // With expandedIndex 2, position 1 returns item 1 while positions 2 and 3 return items 3
        // and 4.
        if (this.expandedIndex >= 0 && position >= this.expandedIndex) {
            ++position;
        }

        return (ItemData) items.get(position);
    }

    @Override
    public final int getCount() {
        OverflowPresenter presenter = this.presenter;
        int count = presenter.menu.getNonActionItems().size();
        presenter.getClass();
        return this.expandedIndex < 0 ? count : count - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            OverflowPresenter presenter = this.presenter;
            LayoutInflater inflater = presenter.inflater;
            presenter.getClass();
            view = inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }

        // The cast assumes the inflated or recycled row is a MenuItemView.
        MenuItemView itemView = (MenuItemView) view;
        itemView.initialize(this.getItem(position), 0);
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed before the superclass notifies observers, so their getCount and getItem calls
        // see the current index.
        this.findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
