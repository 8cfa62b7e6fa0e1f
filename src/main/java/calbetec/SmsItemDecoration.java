/*
 * Sets per-item spacing in the conversation RecyclerView. The last RecipientItem in a run gets an
 * 8dp bottom gap. ConversationInfoMedia items are spaced as a three-column grid whose 2dp gutter
 * is split across the columns. Each offset query reads its items from the ConversationItemAdapter.
 */
package calbetec;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class SmsItemDecoration extends RecyclerView.ItemDecoration {
    public final ConversationItemAdapter adapter_Sms;
    public final Activity context;
    /**
     * Grid gutter in pixels, converted from 2dp once at construction.
     */
    public final int spacing;

    public SmsItemDecoration(ConversationItemAdapter conversationItemAdapter, Activity activity) {
        this.adapter_Sms = conversationItemAdapter;
        this.context = activity;
        this.spacing = GeneralUtils.dpToPx(2, activity);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AbstractMarker abstractMarker;
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        ConversationItemAdapter conversationItemAdapter = this.adapter_Sms;
        // A position of -1 comes from a view that has no adapter position. The item is then
        // treated as null, and neither branch below adds an offset.
        if (childAdapterPosition != -1) {
            abstractMarker = (AbstractMarker) conversationItemAdapter.getItem(childAdapterPosition);
        } else {
            abstractMarker = null;
        }
        // Only a recipient followed by a non-recipient item gets the bottom gap. getItem on the
        // next position is reached only when the current item is a RecipientItem.
        if ((abstractMarker instanceof RecipientItem) && !(conversationItemAdapter.getItem(childAdapterPosition + 1) instanceof RecipientItem)) {
            rect.bottom = GeneralUtils.dpToPx(8, this.context);
            return;
        }
        if (abstractMarker instanceof ConversationInfoMedia) {
            // Position of the first media item, used to compute the grid column
            Iterator it = conversationItemAdapter.getDataset().iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((AbstractMarker) it.next()) instanceof ConversationInfoMedia) {
                    break;
                } else {
                    i++;
                }
            }
            // Column index 0 to 2, counted from the first media item. For example, with the first
            // media item at 4, position 9 gives (9-4)%3 = 2.
            int i2 = (childAdapterPosition - i) % 3;
            int i3 = this.spacing;
            rect.top = i3;
            // Left and right insets split the spacing so that every column loses the same width.
            // With spacing 6, column 0 gets left 0 and right 4, column 1 gets 2 and 2, and column
            // 2 gets 4 and 0.
            rect.left = (i3 * i2) / 3;
            rect.right = i3 - (((i2 + 1) * i3) / 3);
        }
    }
}
