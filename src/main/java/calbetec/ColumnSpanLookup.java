/*
 * Gives each item of the conversation info grid its span count from the adapter's view type.
 */
package calbetec;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The conversation info grid's span sizes (ConversationInfoController's GridLayoutManager has three spans): media
 * thumbnails (view type 2 of ConversationItemAdapter) take one span, so three stand in a row; recipients and the settings
 * block take the whole row.
 */
public final class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ConversationInfoController controller;

    public ColumnSpanLookup(ConversationInfoController controller) {
        this.controller = controller;
    }

    @Override
    public int getSpanSize(int position) {
        // The grid has three spans per row. View type 2 returns 1, so three such items share a
        // row; any other type returns 3 and fills a row alone.
        return controller.adapter.getItemViewType(position) == 2 ? 1 : 3;
    }
}
