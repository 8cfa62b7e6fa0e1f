/*
 * Decides each child's insets from its adapter view type at layout time, so the gaps follow the
 * items as the list changes. The gap size is fixed at construction.
 */
package calbetec;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The conversation info grid's gaps (ConversationInfoController adds it with its adapter and the activity): media
 * thumbnails (view type 2 of ConversationItemAdapter) get a small gap on every side so the squares stand apart; the
 * recipient and settings rows keep their own padding.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final ConversationItemAdapter adapter;
    public final int spacing;

    public SpacingDecoration(ConversationItemAdapter adapter, Context context) {
        this.adapter = adapter;
        // The gap is 2dp in pixels, rounded: density 2.75 gives round(5.5) = 6 px on each side.
        this.spacing = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no gap, like the
        // non-media rows.
        if (position == RecyclerView.NO_POSITION || adapter.getItemViewType(position) != 2) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
